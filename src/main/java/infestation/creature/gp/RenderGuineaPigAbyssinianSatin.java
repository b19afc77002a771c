/*
 * Renders AbyssinianSatin entities. Each a overload casts its argument to AbyssinianSatin and
 * forwards it through renderGuineaPig to the superclass a, and the constructor keeps i, cast to
 * ModelEntry, in modelEntry.
 */
package infestation.creature.gp;

import infestation.model.ModelEntry;

import unnamed.axa;
import unnamed.bcj;
import unnamed.lq;
import unnamed.md;

public class RenderGuineaPigAbyssinianSatin extends bcj {

	public ModelEntry modelEntry = null;

	public RenderGuineaPigAbyssinianSatin(axa modelbase, float shadowSize) {
		super(modelbase, shadowSize);
		// Runs once super has returned; a non-ModelEntry i throws ClassCastException.
		this.modelEntry = (ModelEntry)i;
	}

	public void renderGuineaPig(AbyssinianSatin entityGuineaPig, double x, double y, double z, float yaw, float partialTicks) {
		super.a(entityGuineaPig, x, y, z, yaw, partialTicks);
	}

	@Override
	public void a(md entityliving, double x, double y, double z, float yaw, float partialTicks) {
		// An entity that is not an AbyssinianSatin, including a plain Abyssinian, fails this cast.
		renderGuineaPig((AbyssinianSatin)entityliving, x, y, z, yaw, partialTicks);
	}

	public void a(lq entity, double x, double y, double z, float yaw, float partialTicks) {
		renderGuineaPig((AbyssinianSatin)entity, x, y, z, yaw, partialTicks);
	}
}
