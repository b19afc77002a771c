/*
 * Parses an OBJ resource into a vertex list and a list of faces as 0-based vertex indices, all at
 * construction. render() then draws each face as its own GL polygon in immediate mode. Only v and
 * f lines are used; texture coordinates, normals, comments and other lines are ignored. The
 * texture path is only stored for a renderer to bind, and the entity form of render draws the same
 * mesh.
 */
package infestation.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.lwjgl.opengl.GL11;

import unnamed.axa;
import unnamed.lq;

/**
 * A named model with its texture, read from a Wavefront OBJ resource (its vertex and face lines).
 * It is also the model a RenderGuineaPig hands its entity to.
 */
public class ModelEntry extends axa
{
    private String name;
    private String texture;
    /**
     * In file order, so list index n is OBJ vertex number n + 1.
     */
    private ArrayList<float[]> vertices = new ArrayList<float[]>();
    private ArrayList<int[]> faces = new ArrayList<int[]>();

    public ModelEntry(String name, String modelPath, String texture) throws IOException {
        this.name = name;
        this.texture = texture;

        // A missing resource gives a null stream, and InputStreamReader then throws
        // NullPointerException out of the constructor.
        BufferedReader reader = new BufferedReader(new InputStreamReader(ModelEntry.class.getResourceAsStream(modelPath), "UTF-8"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                // A blank line splits into one empty field and matches neither branch.
                String[] part = line.trim().split("\\s+");

                if (part[0].equals("v")) {
                    // Needs three numbers after v, or the missing index throws; a fourth value is
                    // ignored.
                    vertices.add(new float[] { Float.parseFloat(part[1]), Float.parseFloat(part[2]), Float.parseFloat(part[3]) });
                }
                else if (part[0].equals("f")) {
                    // A face lists 1-based vertex numbers, each maybe followed by /texture/normal.
                    int[] face = new int[part.length - 1];
                    // Keeps only the part before the first slash: "f 1/1/1 4//2 6" becomes {0, 3,
                    // 5}.
                    for (int index = 1; index < part.length; index++)
                        face[index - 1] = Integer.parseInt(part[index].split("/")[0]) - 1;
                    faces.add(face);
                }
            }
        } finally {
            reader.close();
        }
    }

    public String getName() {
        return name;
    }

    public String getTexture() {
        return texture;
    }

    // Draws the faces where the caller has placed the model.
    public void render() {
        // Indices are checked only here, so a face naming a vertex that does not exist throws
        // IndexOutOfBoundsException while drawing. Transform, colour and texture come from the
        // caller.
        for (int[] face : faces) {
            GL11.glBegin(GL11.GL_POLYGON);
            for (int index : face) {
                float[] vertex = vertices.get(index);
                GL11.glVertex3f(vertex[0], vertex[1], vertex[2]);
            }
            GL11.glEnd();
        }
    }

    @Override
    public void render(lq entity, float partialTicks) {
        // The entity and partialTicks do not change the mesh.
        render();
    }
}
