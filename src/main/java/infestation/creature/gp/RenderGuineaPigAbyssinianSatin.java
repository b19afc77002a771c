package infestation.creature.gp;

import infestation.model.ModelEntry;

import unnamed.axa;
import unnamed.bcj;
import unnamed.lq;
import unnamed.md;

/**
 * Both a overloads cast to AbyssinianSatin, so any other entity, even another guinea pig breed,
 * throws ClassCastException.
 */
public class RenderGuineaPigAbyssinianSatin extends bcj {

	public ModelEntry modelEntry = null;

	public RenderGuineaPigAbyssinianSatin(axa modelbase, float shadowSize) {
		super(modelbase, shadowSize);
		this.modelEntry = (ModelEntry)i;
	}

	public void renderGuineaPig(AbyssinianSatin entityGuineaPig, double d, double d1, double d2, float f, float f1) {
		// Calls super.a, because this class's own a overloads route back here and would recurse.
		super.a(entityGuineaPig, d, d1, d2, f, f1);
	}

	@Override
	public void a(md entityliving, double d, double d1, double d2, float f, float f1) {
		renderGuineaPig((AbyssinianSatin)entityliving, d, d1, d2, f, f1);
	}

	public void a(lq entity, double d, double d1, double d2, float f, float f1) {
		renderGuineaPig((AbyssinianSatin)entity, d, d1, d2, f, f1);
	}
}
