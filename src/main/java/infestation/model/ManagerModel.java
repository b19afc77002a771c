/*
 * Reads the model list once into a singleton, building one ModelEntry per usable line. Each entry
 * is sorted into creature entries by name, all other entries by name, and generic entries in list
 * order. The static getters read instance, so they throw NullPointerException until initialize()
 * has run. Any exception stops the reading, keeps the entries loaded so far and is printed.
 */
package infestation.model;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The mod's model entries, from the list /infestation/asset/models.txt. Each line: group, name,
 * model file and texture, both under /infestation/asset/. Group generic is the furniture the
 * selector offers, creature the guinea pigs' models, and block a block's own model.
 */
public class ManagerModel
{
    private static ManagerModel instance = null;

    public static void initialize() {
        // Later calls do nothing, so the list is read at most once.
        if (instance == null) instance = new ManagerModel();
    }

    private ArrayList<ModelEntry> genericEntries = new ArrayList<ModelEntry>();
    private HashMap<String, ModelEntry> entries = new HashMap<String, ModelEntry>();
    private HashMap<String, ModelEntry> creatureEntries = new HashMap<String, ModelEntry>();

    private ManagerModel() {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(ManagerModel.class.getResourceAsStream("/infestation/asset/models.txt"), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // Fields are separated by any run of whitespace. Lines with fewer than four
                // fields, such as blank ones, are skipped, and fields after the fourth are
                // ignored.
                String[] part = line.trim().split("\\s+");
                if (part.length < 4) continue;

                // The ModelEntry constructor parses the model file now, so a broken model throws
                // here and the lines after it are not read.
                ModelEntry entry = new ModelEntry(part[1], "/infestation/asset/" + part[2], "/infestation/asset/" + part[3]);

                // A repeated name replaces the earlier entry in its map, but the generic list
                // keeps both.
                if (part[0].equals("creature")) creatureEntries.put(part[1], entry);
                else entries.put(part[1], entry);

                // Generic entries are also in entries, so getModelEntryByKey finds both furniture
                // and block models.
                if (part[0].equals("generic")) genericEntries.add(entry);
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The furniture entries, in the list's order
    public static ArrayList<ModelEntry> getAllModelEntries() {
        return instance.genericEntries;
    }

    // The furniture or block entry of that name, or null
    public static ModelEntry getModelEntryByKey(String name) {
        return instance.entries.get(name);
    }

    public static ModelEntry getModelCreatureEntryByKey(String key) {
        return instance.creatureEntries.get(key);
    }
}
