/*
 * Renders EntityGuineaPig. Both a overloads cast their entity to EntityGuineaPig and route through
 * renderGuineaPig to the superclass a, and the constructor keeps i, cast to ModelEntry, in
 * modelEntry.
 */
package infestation.creature;

import infestation.model.ModelEntry;

import unnamed.axa;
import unnamed.bcj;
import unnamed.lq;
import unnamed.md;

public class RenderGuineaPig extends bcj {

	public ModelEntry modelEntry = null;

	public RenderGuineaPig(axa modelbase, float shadowSize) {
		super(modelbase, shadowSize);
		// Runs after super returns, so it reads i as that constructor left it; a value that is not
		// a ModelEntry throws ClassCastException.
		this.modelEntry = (ModelEntry)i;
	}

	public void renderGuineaPig(EntityGuineaPig entityGuineaPig, double x, double y, double z, float yaw, float partialTicks) {
		super.a(entityGuineaPig, x, y, z, yaw, partialTicks);
	}

	@Override
	public void a(md entityliving, double x, double y, double z, float yaw, float partialTicks) {
		renderGuineaPig((EntityGuineaPig)entityliving, x, y, z, yaw, partialTicks);
	}

	public void a(lq entity, double x, double y, double z, float yaw, float partialTicks) {
		renderGuineaPig((EntityGuineaPig)entity, x, y, z, yaw, partialTicks);
	}
}
