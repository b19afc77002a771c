/*
 * Uses the generic renderer's placement and turn with the fixed entry named "StreamPlayer", so no
 * field of the tile picks the model.
 */
package infestation.tile;

import infestation.model.ManagerModel;
import infestation.model.ModelEntry;

import unnamed.any;

/**
 * Draws the stream player with its own model entry, turned by the block's metadata.
 */
public class TileEntityStreamPlayerRenderer extends TileEntityGenericRenderer
{
    @Override
    protected ModelEntry getModelEntry(any tile) {
        return ManagerModel.getModelEntryByKey("StreamPlayer");
    }
}
