/*
 * Renders TeddySatin guinea pigs. Both inherited a overloads cast the incoming entity to
 * TeddySatin and pass it through renderGuineaPig to the superclass a method, so an entity of any
 * other type fails with ClassCastException.
 */
package infestation.creature.gp;

import infestation.model.ModelEntry;

import unnamed.axa;
import unnamed.bcj;
import unnamed.lq;
import unnamed.md;

public class RenderGuineaPigTeddySatin extends bcj
{
	public ModelEntry modelEntry = null;
	
    public RenderGuineaPigTeddySatin(axa modelbase, float shadowSize)
    {
        super(modelbase, shadowSize);
        
        // The superclass constructor has already run, so this cast only succeeds when field i
        // holds a ModelEntry or null.
        modelEntry = (ModelEntry)this.i;
    }

    public void renderGuineaPig(TeddySatin entityGuineaPig, double x, double y, double z, float yaw, float partialTicks)
    {
        super.a(entityGuineaPig, x, y, z, yaw, partialTicks);
    }

    public void a(md entity, double x, double y, double z, float yaw, float partialTicks)
    {
        renderGuineaPig((TeddySatin)entity, x, y, z, yaw, partialTicks);
    }

    public void a(lq entity, double x, double y, double z, float yaw, float partialTicks)
    {
        renderGuineaPig((TeddySatin)entity, x, y, z, yaw, partialTicks);
    }
}
