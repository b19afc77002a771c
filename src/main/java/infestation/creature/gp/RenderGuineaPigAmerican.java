/*
 * Renders American entities. Both a overloads cast to American and pass through renderGuineaPig to
 * the superclass a, and the constructor stores i, cast to ModelEntry, in modelEntry.
 */
package infestation.creature.gp;

import infestation.model.ModelEntry;

import unnamed.axa;
import unnamed.bcj;
import unnamed.lq;
import unnamed.md;

public class RenderGuineaPigAmerican extends bcj {

	public ModelEntry modelEntry = null;

	public RenderGuineaPigAmerican(axa modelbase, float shadowSize) {
		super(modelbase, shadowSize);
		// Reads i after super returns, so a value that is not a ModelEntry throws
		// ClassCastException.
		this.modelEntry = (ModelEntry)i;
	}

	public void renderGuineaPig(American entityGuineaPig, double x, double y, double z, float yaw, float partialTicks) {
		super.a(entityGuineaPig, x, y, z, yaw, partialTicks);
	}

	@Override
	public void a(md entityliving, double x, double y, double z, float yaw, float partialTicks) {
		// Any entity that is not an American throws ClassCastException here.
		renderGuineaPig((American)entityliving, x, y, z, yaw, partialTicks);
	}

	public void a(lq entity, double x, double y, double z, float yaw, float partialTicks) {
		renderGuineaPig((American)entity, x, y, z, yaw, partialTicks);
	}
}
