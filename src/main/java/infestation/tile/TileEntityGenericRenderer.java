/*
 * Draws a tile's model entry: it binds the entry's texture, moves to the centre of the block's
 * floor, turns by the metadata and draws the mesh. Subclasses choose a different entry by
 * overriding getModelEntry.
 */
package infestation.tile;

import infestation.model.ManagerModel;
import infestation.model.ModelEntry;

import org.lwjgl.opengl.GL11;

import unnamed.TileEntityRenderer;
import unnamed.any;

/**
 * Draws a Generic tile's furniture model at its position, turned by the block's metadata.
 */
public class TileEntityGenericRenderer extends TileEntityRenderer
{
    public void renderAt(any tile, double x, double y, double z, float partialTicks) {
        ModelEntry entry = getModelEntry(tile);

        // An unknown name draws nothing.
        if (entry == null) return;

        bindTexture(entry.getTexture());

        GL11.glPushMatrix();
        // Centre of the block horizontally and its bottom vertically. With metadata 4, the turn
        // below is −90 degrees about the Y axis.
        GL11.glTranslatef((float) x + 0.5F, (float) y, (float) z + 0.5F);
        // The metadata is one of the 16 steps ItemGeneric stores, 22.5 degrees each.
        GL11.glRotatef(-tile.world.h(tile.l, tile.m, tile.n) * 360.0F / 16.0F, 0.0F, 1.0F, 0.0F);
        entry.render();
        // Restores the matrix so this tile's translation and turn do not carry over to the next
        // drawing.
        GL11.glPopMatrix();
    }

    protected ModelEntry getModelEntry(any tile) {
        // The tile must be a TileGeneric or the cast throws. An empty or unknown modelName finds
        // no entry, so nothing is drawn.
        return ManagerModel.getModelEntryByKey(((TileGeneric) tile).modelName);
    }
}
