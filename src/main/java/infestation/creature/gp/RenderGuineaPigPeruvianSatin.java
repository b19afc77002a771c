/*
 * Renders PeruvianSatin entities. Each a overload casts its argument to PeruvianSatin and forwards
 * it through renderGuineaPig to the superclass a, and the constructor keeps i, cast to ModelEntry,
 * in modelEntry.
 */
package infestation.creature.gp;

import infestation.model.ModelEntry;

import unnamed.axa;
import unnamed.bcj;
import unnamed.lq;
import unnamed.md;

public class RenderGuineaPigPeruvianSatin extends bcj {

	public ModelEntry modelEntry = null;

	public RenderGuineaPigPeruvianSatin(axa modelbase, float shadowSize) {
		super(modelbase, shadowSize);
		// Runs after super returns; an i that is not a ModelEntry throws ClassCastException.
		this.modelEntry = (ModelEntry)i;
	}

	public void renderGuineaPig(PeruvianSatin entityGuineaPig, double x, double y, double z, float yaw, float partialTicks) {
		super.a(entityGuineaPig, x, y, z, yaw, partialTicks);
	}

	@Override
	public void a(md entityliving, double x, double y, double z, float yaw, float partialTicks) {
		// An entity that is not a PeruvianSatin, including a plain Peruvian, fails this cast.
		renderGuineaPig((PeruvianSatin)entityliving, x, y, z, yaw, partialTicks);
	}

	public void a(lq entity, double x, double y, double z, float yaw, float partialTicks) {
		renderGuineaPig((PeruvianSatin)entity, x, y, z, yaw, partialTicks);
	}
}
