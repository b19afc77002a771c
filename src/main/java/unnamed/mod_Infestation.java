/*
 * Sets up a client/server game mod: load builds and registers two blocks, up to four items,
 * fifteen guinea pig entity classes with spawn rules, two recipes and English names, and on the
 * client it also registers sound files and tick callbacks. Settings come from a properties file
 * that loadConfigFile reads and then writes back. The client tick and connection hooks share
 * ManagerStreamThread: they clear all streams when certain screens open, when the world reference
 * changes, or when the client connects or disconnects, and they pass it the player's block
 * coordinates every game tick. Custom payloads on either side are dispatched to PacketHandler by a
 * leading int ID. The hooks keep their state between calls in the static instance and in the
 * lastGUI, lastWorld and once fields.
 */
package unnamed;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.modloader.ModLoaderHelper;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import infestation.Common;
import infestation.ManagerAsset;
import infestation.Version;
import infestation.block.BlockGeneric;
import infestation.block.BlockStreamPlayer;
import infestation.creature.EntityGuineaPig;
import infestation.creature.RenderGuineaPig;
import infestation.creature.gp.Abyssinian;
import infestation.creature.gp.AbyssinianSatin;
import infestation.creature.gp.American;
import infestation.creature.gp.AmericanSatin;
import infestation.creature.gp.Coronet;
import infestation.creature.gp.Cuy;
import infestation.creature.gp.Peruvian;
import infestation.creature.gp.PeruvianSatin;
import infestation.creature.gp.Silkie;
import infestation.creature.gp.SilkieSatin;
import infestation.creature.gp.Teddy;
import infestation.creature.gp.TeddySatin;
import infestation.creature.gp.Texel;
import infestation.creature.gp.WhiteCrested;
import infestation.item.ItemGeneric;
import infestation.item.ItemGuineaPigCrap;
import infestation.item.ItemGuineaPigEgg;
import infestation.item.ItemStreamPlayer;
import infestation.model.ManagerModel;
import infestation.streamplayer.ManagerStream;
import infestation.streamplayer.ManagerStreamThread;
import infestation.tile.TileEntityGenericRenderer;
import infestation.tile.TileEntityStreamPlayerRenderer;
import infestation.tile.TileGeneric;
import infestation.tile.TileStreamPlayer;
import infestation.util.Packet250Helper;
import infestation.util.PacketHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.logging.Logger;

import javax.sound.sampled.spi.MixerProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

/**
 * Extends BaseMod, so the loader calls load once and then the overridden hooks below on ticks,
 * logins and payloads. Passing this to registerModEntity ties the entities to this mod object.
 */
public class mod_Infestation extends BaseMod
{

    // Instance of the mod
    public static mod_Infestation instance;

    /**
     * Each constructed object overwrites the static field, so instance always refers to the most
     * recently built one.
     */
    public mod_Infestation()
    {
        instance = this;
    }

    public void load()
    {
        // The flag is set before loadConfigFile runs. Every later enableGuineaPig check in this
        // method reads the value as it stands after that call, and those checks create the egg
        // item, register the entities and name the egg together.
        Common.enableGuineaPig = true;
        
        // Iterate all MixerProvider services so they get loaded through this mod's class loader
        {
        	ServiceLoader<MixerProvider> sl = null;
        	Iterator<MixerProvider> providers = null;
        
        	// Loading with this class's own loader and calling next() on each entry instantiates
        	// every provider. The returned objects are not kept.
        	sl = ServiceLoader.load(MixerProvider.class, mod_Infestation.class.getClassLoader());
        	providers = sl.iterator();
        	while (providers.hasNext())
            {
        		providers.next();
        		
            }
        }

        // Give Version a reference to the base mod
        Version.basemodmp = this;

        loadConfigFile();
        // The handler built from this mod passes incoming payloads on the channel named by
        // Version.packetChannel to clientCustomPayload and serverCustomPayload below.
        NetworkRegistry.instance().registerChannel(ModLoaderHelper.buildPacketHandlerFor(this), Version.packetChannel);

        // Create blocks and items
        Common.blockGeneric = new BlockGeneric(BlockGeneric.id, TileGeneric.class, false).b("generic").r();
        Common.blockStreamPlayer = new BlockStreamPlayer(BlockStreamPlayer.id, TileStreamPlayer.class, false).b("streamPlayer").r();

        Common.itemGeneric = new ItemGeneric(ItemGeneric.id, ManagerAsset.itemTexture).b("tileGeneric");
        Common.itemGuineaPigCrap = new ItemGuineaPigCrap(ItemGuineaPigCrap.id, ManagerAsset.itemTexture).b("guineaPigCrap");
        Common.itemStreamPlayer = new ItemStreamPlayer(ItemStreamPlayer.id, ManagerAsset.itemTexture).b("streamPlayer");

        if (Common.enableGuineaPig)
        {
            Common.itemGuineaPigEgg = new ItemGuineaPigEgg(ItemGuineaPigEgg.id, ManagerAsset.itemTexture).b("guineaPigEgg");
        }

        // The effective side is read once and reused by every side check that follows. The manager
        // singletons are built only on the client, before the sound-path step below reads
        // ManagerAsset.
        Side side = FMLCommonHandler.instance().getEffectiveSide();
        if (side == Side.CLIENT)
        {
            // Create Singletons
            ManagerAsset.initialize();
            ManagerModel.initialize();        	
            ManagerStream.initialize();
            ManagerStreamThread.initialize();
        }

        // Register Block (on both sides)
        GameRegistry.registerBlock(Common.blockGeneric);
        GameRegistry.registerBlock(Common.blockStreamPlayer);

        // Register TileEntity
        if (side == Side.CLIENT)
        {
            // On the client, tile entities are registered together with their renderers through a
            // @SideOnly helper, so the renderer classes stay off the server path. The server
            // branch registers the same classes under the same names, Generic and StreamPlayer,
            // without renderers.
            registerTileEntitiesClientSide();
        } else if (side == Side.SERVER)
        {
            GameRegistry.registerTileEntity(TileGeneric.class, "Generic");
            GameRegistry.registerTileEntity(TileStreamPlayer.class, "StreamPlayer");
        }

        // Register EntityGuineaPig
        if (Common.enableGuineaPig)
        {
            // Each of the fifteen classes is registered twice with an identical name and its own
            // static entityID: here as a global ID, and below as a mod entity.
            EntityRegistry.registerGlobalEntityID(EntityGuineaPig.class, "GuineaPig", EntityGuineaPig.entityID);
            EntityRegistry.registerGlobalEntityID(Abyssinian.class, "GuineaPigAbyssinian", Abyssinian.entityID);
            EntityRegistry.registerGlobalEntityID(AbyssinianSatin.class, "GuineaPigAbyssinianSatin", AbyssinianSatin.entityID);
            EntityRegistry.registerGlobalEntityID(American.class, "GuineaPigAmerican", American.entityID);
            EntityRegistry.registerGlobalEntityID(AmericanSatin.class, "GuineaPigAmericanSatin", AmericanSatin.entityID);
            EntityRegistry.registerGlobalEntityID(Coronet.class, "GuineaPigCoronet", Coronet.entityID);
            EntityRegistry.registerGlobalEntityID(Cuy.class, "GuineaPigCuy", Cuy.entityID);
            EntityRegistry.registerGlobalEntityID(Peruvian.class, "GuineaPigPeruvian", Peruvian.entityID);
            EntityRegistry.registerGlobalEntityID(PeruvianSatin.class, "GuineaPigPeruvianSatin", PeruvianSatin.entityID);
            EntityRegistry.registerGlobalEntityID(Silkie.class, "GuineaPigSilkie", Silkie.entityID);
            EntityRegistry.registerGlobalEntityID(SilkieSatin.class, "GuineaPigSilkieSatin", SilkieSatin.entityID);
            EntityRegistry.registerGlobalEntityID(Teddy.class, "GuineaPigTeddy", Teddy.entityID);
            EntityRegistry.registerGlobalEntityID(TeddySatin.class, "GuineaPigTeddySatin", TeddySatin.entityID);
            EntityRegistry.registerGlobalEntityID(Texel.class, "GuineaPigTexel", Texel.entityID);
            EntityRegistry.registerGlobalEntityID(WhiteCrested.class, "GuineaPigWhiteCrested", WhiteCrested.entityID);

            // These values are passed to all fifteen registerModEntity calls. A trackingRange of
            // 512 is the distance in blocks within which clients track the entity, an
            // updateFrequency of 5 sends position updates every fifth tick, and the final true
            // enables velocity updates.
            int updateFrequency = 5;
            int trackingRange = 512;

            EntityRegistry.registerModEntity(EntityGuineaPig.class, "GuineaPig", EntityGuineaPig.entityID, this, trackingRange, updateFrequency, true);
            EntityRegistry.registerModEntity(Abyssinian.class, "GuineaPigAbyssinian", Abyssinian.entityID, this, trackingRange, updateFrequency, true);
            EntityRegistry.registerModEntity(AbyssinianSatin.class, "GuineaPigAbyssinianSatin", AbyssinianSatin.entityID, this, trackingRange, updateFrequency, true);
            EntityRegistry.registerModEntity(American.class, "GuineaPigAmerican", American.entityID, this, trackingRange, updateFrequency, true);
            EntityRegistry.registerModEntity(AmericanSatin.class, "GuineaPigAmericanSatin", AmericanSatin.entityID, this, trackingRange, updateFrequency, true);
            EntityRegistry.registerModEntity(Coronet.class, "GuineaPigCoronet", Coronet.entityID, this, trackingRange, updateFrequency, true);
            EntityRegistry.registerModEntity(Cuy.class, "GuineaPigCuy", Cuy.entityID, this, trackingRange, updateFrequency, true);
            EntityRegistry.registerModEntity(Peruvian.class, "GuineaPigPeruvian", Peruvian.entityID, this, trackingRange, updateFrequency, true);
            EntityRegistry.registerModEntity(PeruvianSatin.class, "GuineaPigPeruvianSatin", PeruvianSatin.entityID, this, trackingRange, updateFrequency, true);
            EntityRegistry.registerModEntity(Silkie.class, "GuineaPigSilkie", Silkie.entityID, this, trackingRange, updateFrequency, true);
            EntityRegistry.registerModEntity(SilkieSatin.class, "GuineaPigSilkieSatin", SilkieSatin.entityID, this, trackingRange, updateFrequency, true);
            EntityRegistry.registerModEntity(Teddy.class, "GuineaPigTeddy", Teddy.entityID, this, trackingRange, updateFrequency, true);
            EntityRegistry.registerModEntity(TeddySatin.class, "GuineaPigTeddySatin", TeddySatin.entityID, this, trackingRange, updateFrequency, true);
            EntityRegistry.registerModEntity(Texel.class, "GuineaPigTexel", Texel.entityID, this, trackingRange, updateFrequency, true);
            EntityRegistry.registerModEntity(WhiteCrested.class, "GuineaPigWhiteCrested", WhiteCrested.entityID, this, trackingRange, updateFrequency, true);

            // The arguments are spawn weight, minimum and maximum group size, creature type and
            // biome array. Weights cycle 5, 4, 3, 2, 1 down the list, and every class spawns in
            // groups of 1 to 4 and uses the same nine-entry biome array. Comparing only the first
            // five among themselves, their weights sum to 15, so EntityGuineaPig gets 5 of 15
            // picks and AmericanSatin gets 1.
            EntityRegistry.addSpawn(EntityGuineaPig.class, 5, 1, 4, me.b, new yy[]{yy.r, yy.d, yy.s, yy.f, yy.w, yy.i, yy.g, yy.h, yy.n});
            EntityRegistry.addSpawn(Abyssinian.class, 4, 1, 4, me.b, new yy[]{yy.r, yy.d, yy.s, yy.f, yy.w, yy.i, yy.g, yy.h, yy.n});
            EntityRegistry.addSpawn(AbyssinianSatin.class, 3, 1, 4, me.b, new yy[]{yy.r, yy.d, yy.s, yy.f, yy.w, yy.i, yy.g, yy.h, yy.n});
            EntityRegistry.addSpawn(American.class, 2, 1, 4, me.b, new yy[]{yy.r, yy.d, yy.s, yy.f, yy.w, yy.i, yy.g, yy.h, yy.n});
            EntityRegistry.addSpawn(AmericanSatin.class, 1, 1, 4, me.b, new yy[]{yy.r, yy.d, yy.s, yy.f, yy.w, yy.i, yy.g, yy.h, yy.n});
            EntityRegistry.addSpawn(Coronet.class, 5, 1, 4, me.b, new yy[]{yy.r, yy.d, yy.s, yy.f, yy.w, yy.i, yy.g, yy.h, yy.n});
            EntityRegistry.addSpawn(Cuy.class, 4, 1, 4, me.b, new yy[]{yy.r, yy.d, yy.s, yy.f, yy.w, yy.i, yy.g, yy.h, yy.n});
            EntityRegistry.addSpawn(Peruvian.class, 3, 1, 4, me.b, new yy[]{yy.r, yy.d, yy.s, yy.f, yy.w, yy.i, yy.g, yy.h, yy.n});
            EntityRegistry.addSpawn(PeruvianSatin.class, 2, 1, 4, me.b, new yy[]{yy.r, yy.d, yy.s, yy.f, yy.w, yy.i, yy.g, yy.h, yy.n});
            EntityRegistry.addSpawn(Silkie.class, 1, 1, 4, me.b, new yy[]{yy.r, yy.d, yy.s, yy.f, yy.w, yy.i, yy.g, yy.h, yy.n});
            EntityRegistry.addSpawn(SilkieSatin.class, 5, 1, 4, me.b, new yy[]{yy.r, yy.d, yy.s, yy.f, yy.w, yy.i, yy.g, yy.h, yy.n});
            EntityRegistry.addSpawn(Teddy.class, 4, 1, 4, me.b, new yy[]{yy.r, yy.d, yy.s, yy.f, yy.w, yy.i, yy.g, yy.h, yy.n});
            EntityRegistry.addSpawn(TeddySatin.class, 3, 1, 4, me.b, new yy[]{yy.r, yy.d, yy.s, yy.f, yy.w, yy.i, yy.g, yy.h, yy.n});
            EntityRegistry.addSpawn(Texel.class, 2, 1, 4, me.b, new yy[]{yy.r, yy.d, yy.s, yy.f, yy.w, yy.i, yy.g, yy.h, yy.n});
            EntityRegistry.addSpawn(WhiteCrested.class, 1, 1, 4, me.b, new yy[]{yy.r, yy.d, yy.s, yy.f, yy.w, yy.i, yy.g, yy.h, yy.n});
        }

        // Create recepies (on both sides)

        // Generic
        GameRegistry.addRecipe(new ur(Common.itemGeneric), new Object[]
        {
            "###", " # ", "# #", Character.valueOf('#'), amq.A
        });

        // Stream Player
        GameRegistry.addRecipe(new ur(Common.itemStreamPlayer), new Object[]
        {
            "# #", " # ", "# #", Character.valueOf('#'), amq.A
        });

        // Add names for items

        // English Translation
        LanguageRegistry.instance().addNameForObject(Common.blockGeneric, "en_US", "Generic");
        LanguageRegistry.instance().addNameForObject(Common.blockStreamPlayer, "en_US", "Stream Player");
        LanguageRegistry.instance().addNameForObject(Common.itemGeneric, "en_US", "Generic");
        LanguageRegistry.instance().addNameForObject(Common.itemGuineaPigCrap, "en_US", "Guinea Pig Thingy");
        LanguageRegistry.instance().addNameForObject(Common.itemStreamPlayer, "en_US", "Stream Player");

        if (Common.enableGuineaPig)
        {
            LanguageRegistry.instance().addNameForObject(Common.itemGuineaPigEgg, "en_US", "Guinea Pig Egg");
        }

        if (side == Side.CLIENT)
        {
            // Add Guinea Pig Sound files
            if (Common.enableGuineaPig)
            {
                ModLoader.getMinecraftInstance();
                // Each of the seven sound files is built by joining this absolute path with a
                // ManagerAsset path through combine. It is then passed to A.a under its own
                // mob/guineapigN.ogg key.
                String mcPath = Minecraft.b().getAbsolutePath();

                ModLoader.getMinecraftInstance().A.a("mob/guineapig1.ogg", new File(combine(mcPath, ManagerAsset.guineaPigSound1)));
                ModLoader.getMinecraftInstance().A.a("mob/guineapig2.ogg", new File(combine(mcPath, ManagerAsset.guineaPigSound2)));
                ModLoader.getMinecraftInstance().A.a("mob/guineapig3.ogg", new File(combine(mcPath, ManagerAsset.guineaPigSound3)));
                ModLoader.getMinecraftInstance().A.a("mob/guineapig4.ogg", new File(combine(mcPath, ManagerAsset.guineaPigSound4)));
                ModLoader.getMinecraftInstance().A.a("mob/guineapig5.ogg", new File(combine(mcPath, ManagerAsset.guineaPigSound5)));
                ModLoader.getMinecraftInstance().A.a("mob/guineapig6.ogg", new File(combine(mcPath, ManagerAsset.guineaPigSound6)));
                ModLoader.getMinecraftInstance().A.a("mob/guineapig7.ogg", new File(combine(mcPath, ManagerAsset.guineaPigSound7)));
            }

            // Both registrations run only on the client. They make the loader call onTickInGame
            // and onTickInGUI below, which drive stream cleanup and the coordinate updates.
            ModLoaderHelper.updateStandardTicks(this, true, true);
            ModLoaderHelper.updateGUITicks(this, true, true);
        }

    }

    // Helper Method
    @SideOnly(Side.CLIENT)
    public void registerTileEntitiesClientSide()
    {
        // Pairs each tile entity class with its renderer under the same names the server branch of
        // load uses, so the names match on both sides.
        ClientRegistry.registerTileEntity(TileGeneric.class, "Generic", new TileEntityGenericRenderer());
        ClientRegistry.registerTileEntity(TileStreamPlayer.class, "StreamPlayer", new TileEntityStreamPlayerRenderer());
    }

    // Config File using Properties
    public void loadConfigFile()
    {
        // Reads Infestation.properties from Common.configDirectory, lets Common.loadConfig apply
        // the values, then writes the file back after Common.saveConfig has filled the same
        // Properties object. A missing or unreadable file throws inside the first try and is
        // caught silently. In that case loadConfig is skipped and props stays empty, and the
        // second step writes whatever saveConfig puts into it. Each finally block closes its
        // stream only if that stream was actually opened.
        Properties props = new Properties();
        FileInputStream propFile = null;

        try
        {
            propFile = new FileInputStream(combine(Common.configDirectory, "Infestation.properties"));
            props.load(propFile);
            Common.loadConfig(props);
        } catch (Exception e)
        {
        } finally
        {
            if (propFile != null)
            {
                try
                {
                    propFile.close();
                } catch (IOException e)
                {
                }
            }
        }

        // Opening the output stream truncates the existing file before saveConfig runs. If
        // saveConfig or store then throws, the exception is swallowed and the file stays as it is
        // at that moment.
        FileOutputStream propFileo = null;
        try
        {
            propFileo = new FileOutputStream(combine(Common.configDirectory, "Infestation.properties"));
            Common.saveConfig(props);
            props.store(propFileo, null);
        } catch (Exception e)
        {
        } finally
        {
            if (propFileo != null)
            {
                try
                {
                    propFileo.close();
                } catch (IOException e)
                {
                }
            }
        }
    }

    // Stop Audio streaming when leaving world/levels
    private aul lastGUI = null;

    @SideOnly(Side.CLIENT)
    public boolean onTickInGUI(
            float partialTicks,
            Minecraft minecraft,
            aul guiscreen)
    {
        // The method acts only when the screen object changes, so a screen that stays open does
        // not clear streams on every tick. Moving to no screen records null and clears nothing.
        // The check compares exact classes with ==, so subclasses of the five listed classes do
        // not trigger removeAllStreams. Returning true keeps the GUI tick callback active.
        if (guiscreen != lastGUI)
        {
            lastGUI = guiscreen;

            if (lastGUI != null &&
                    (lastGUI.getClass() == bey.class ||
                    lastGUI.getClass() == atv.class ||
                    lastGUI.getClass() == ayk.class ||
                    lastGUI.getClass() == ayu.class ||
                    lastGUI.getClass() == aym.class))
            {
                ManagerStreamThread.removeAllStreams();
            }
        }
        return true;
    }

    // Stop Audio streaming when connecting to a server
    @SideOnly(Side.CLIENT)
    public void clientConnect(ayh handler)
    {
        // Clearing here and again in clientDisconnect means streams started in one session are
        // cleared at both ends of it.
        ManagerStreamThread.removeAllStreams();
    }

    // Stop Audio streaming when disconnecting
    @SideOnly(Side.CLIENT)
    public void clientDisconnect(ayh handler)
    {
        ManagerStreamThread.removeAllStreams();
    }
    // Remember last World
    private yc lastWorld = null;

    // Stop audio streaming when switching to another world, pass on player coordinates
    @SideOnly(Side.CLIENT)
    public boolean onTickInGame(
            float partialTicks,
            Minecraft minecraft)
    {

        // lastWorld starts null, so the first tick that sees a non-null mc.e clears all streams,
        // and so does any later change of that reference. The coordinates are cast to int, which
        // truncates toward zero: 12.9 becomes 12 and -3.7 becomes -3. They are sent to
        // pulsePlayerCoords on every tick, whether or not the world changed.
        Minecraft mc = FMLClientHandler.instance().getClient();

        if (mc.e != this.lastWorld)
        {
            this.lastWorld = mc.e;
            ManagerStreamThread.removeAllStreams();
        }

        // Update player coordinates for the stream manager
        int x = (int) mc.g.t;
        int y = (int) mc.g.u;
        int z = (int) mc.g.v;

        ManagerStreamThread.pulsePlayerCoords(x, y, z);
        return true;
    }

    // Add Entity Render
    @SuppressWarnings("unchecked")
    @Override
    @SideOnly(Side.CLIENT)
    public void addRenderer(
            @SuppressWarnings("rawtypes") Map map)
    {
        // Each entity class maps to a RenderGuineaPig built from the ManagerModel entry named by
        // its key string, always with 0.7F. These entries are added to the map before
        // super.addRenderer receives the same map.
        if (Common.enableGuineaPig)
        {
            map.put(EntityGuineaPig.class, new RenderGuineaPig(ManagerModel.getModelCreatureEntryByKey("GuineaPig_01"), 0.7F));
            map.put(Abyssinian.class, new RenderGuineaPig(ManagerModel.getModelCreatureEntryByKey("GuineaPigAbyssinian_01"), 0.7F));
            map.put(AbyssinianSatin.class, new RenderGuineaPig(ManagerModel.getModelCreatureEntryByKey("GuineaPigAbyssinianSatin_01"), 0.7F));
            map.put(American.class, new RenderGuineaPig(ManagerModel.getModelCreatureEntryByKey("GuineaPigAmerican_01"), 0.7F));
            map.put(AmericanSatin.class, new RenderGuineaPig(ManagerModel.getModelCreatureEntryByKey("GuineaPigAmericanSatin_01"), 0.7F));
            map.put(Coronet.class, new RenderGuineaPig(ManagerModel.getModelCreatureEntryByKey("GuineaPigCoronet_01"), 0.7F));
            map.put(Cuy.class, new RenderGuineaPig(ManagerModel.getModelCreatureEntryByKey("GuineaPigCuy_01"), 0.7F));
            map.put(Peruvian.class, new RenderGuineaPig(ManagerModel.getModelCreatureEntryByKey("GuineaPigPeruvian_01"), 0.7F));
            map.put(PeruvianSatin.class, new RenderGuineaPig(ManagerModel.getModelCreatureEntryByKey("GuineaPigPeruvianSatin_01"), 0.7F));
            map.put(Silkie.class, new RenderGuineaPig(ManagerModel.getModelCreatureEntryByKey("GuineaPigSilkie_01"), 0.7F));
            map.put(SilkieSatin.class, new RenderGuineaPig(ManagerModel.getModelCreatureEntryByKey("GuineaPigSilkieSatin_01"), 0.7F));
            map.put(Teddy.class, new RenderGuineaPig(ManagerModel.getModelCreatureEntryByKey("GuineaPigTeddy_01"), 0.7F));
            map.put(TeddySatin.class, new RenderGuineaPig(ManagerModel.getModelCreatureEntryByKey("GuineaPigTeddySatin_01"), 0.7F));
            map.put(Texel.class, new RenderGuineaPig(ManagerModel.getModelCreatureEntryByKey("GuineaPigTexel_01"), 0.7F));
            map.put(WhiteCrested.class, new RenderGuineaPig(ManagerModel.getModelCreatureEntryByKey("GuineaPigWhitecrested_01"), 0.7F));
        }

        super.addRenderer(map);
    }

    // Helper
    public static String combine(
            String path1,
            String path2)
    {
        // Joins two path pieces with the platform separator through File. For example,
        // combine("config", "Infestation.properties") gives config/Infestation.properties on
        // Unix-like systems and config\Infestation.properties on Windows. The result is not made
        // absolute.
        File file1 = new File(path1);
        File file2 = new File(file1, path2);
        return file2.getPath();
    }

    // Logger
    public void log(
            String text)
    {
        // Writes each message, prefixed with mod_Infestation, to up to three places: the
        // MinecraftServer.a logger at INFO when that field is non-null, the ModLoader logger at
        // FINE when getLogger returns one, and standard output in every case.
        Logger logger = null;

        if (MinecraftServer.a != null)
        {
            logger = MinecraftServer.a;
        }

        if (logger != null)
        {
            logger.info("mod_Infestation " + text);
        }

        logger = ModLoader.getLogger();
        if (logger != null)
        {
            ModLoader.getLogger().fine("mod_Infestation " + text);
        }

        System.out.println("mod_Infestation " + text);
    }


    @SideOnly(Side.CLIENT)
    public void clientCustomPayload(ayh handler,
                                    di payload)
    {
        // Reads the first int of the payload as the packet ID and leaves the rest of the stream to
        // the chosen handler. If that read fails, the error is logged, packetID stays 0, and the
        // dispatch below still runs with that value.
        Packet250Helper packet = new Packet250Helper(payload);

        int packetID = 0;
        try
        {
            packetID = packet.dis.readInt();
        } catch (IOException e1)
        {
            e1.printStackTrace();
            log("Error! Packet from Server has not enough data!");
        }

        try
        {

            // Each handler receives the wrapped packet and ModLoader.getMinecraftInstance().e. An
            // unknown ID is only logged. An IOException from a handler is caught, so
            // super.receiveCustomPacket still runs afterwards.
            if (packetID == PacketHandler.ID.TileDescription)
            {
                PacketHandler.handleDescriptionPacket(packet, ModLoader.getMinecraftInstance().e);
            } else if (packetID == PacketHandler.ID.TileUpdate)
            {
                PacketHandler.handleUpdatePacket(packet, ModLoader.getMinecraftInstance().e);
            } else if (packetID == PacketHandler.ID.TileInfo)
            {
                PacketHandler.handleInfoPacket(packet, ModLoader.getMinecraftInstance().e);
            } else
            {
                log("Error! Packet from Server " + Integer.toString(packetID) + " is unknown");
            }
        } catch (IOException e)
        {
            e.printStackTrace();
            log("Error! Invalid Packet from Server " + Integer.toString(packetID));
        }

        super.receiveCustomPacket(payload);
    }

    @Override
    public void serverCustomPayload(iv handler,
                                    di payload)
    {
        // Works like clientCustomPayload, except that the handlers receive player.p from the
        // sending connection's player, and the invalid-packet message also names that player.
        iq player = handler.getPlayer();

        Packet250Helper packet = new Packet250Helper(payload);

        int packetID = 0;

        try
        {
            packetID = packet.dis.readInt();
        } catch (IOException e1)
        {
            e1.printStackTrace();
            log("Error! Packet from Client has not enough data!");
        }

        try
        {

            if (packetID == PacketHandler.ID.TileDescription)
            {
                PacketHandler.handleDescriptionPacket(packet, player.p);
            } else if (packetID == PacketHandler.ID.TileUpdate)
            {
                PacketHandler.handleUpdatePacket(packet, player.p);
            } else if (packetID == PacketHandler.ID.TileInfo)
            {
                PacketHandler.handleInfoPacket(packet, player.p);
            } else
            {
                log("Error! Packet from Client " + Integer.toString(packetID) + " is unknown");
            }
        } catch (IOException e)
        {
            e.printStackTrace();
            log("Error! Invalid Packet from Client " + Integer.toString(packetID) + " " + player.toString());
        }

        super.serverCustomPayload(handler, payload);
    }

    @Override
    public void onClientLogin(
            qx player)
    {


        // getFreeIDs returns true only when amq.p is non-null and no exception occurs. Until then
        // once stays false and the scan is retried on later logins. After one success it does not
        // run again for this object, because once is set only here.
        if (!once)
        {
            once = getFreeIDs();
        }
        super.onClientLogin(player);
    }
    // Log free IDs only once
    private boolean once = false;

    // Debug routine to figure out how many IDs are still free
    public boolean getFreeIDs()
    {
        // Scans amq.p from index 1 upward, skipping index 0. It collects the indices of null
        // entries into a space-separated list and stops as soon as 100 have been found. For
        // example, if only indices 1 to 300 were filled and the array were long enough, the log
        // would list 301 through 400. If fewer than 100 are null, all of them are listed. A null
        // array returns false without logging anything. An exception logs a short message and also
        // returns false.
        try
        {
            if (amq.p != null)
            {
                String idText = "";
                int count = 0;
                for (int i = 1; i < amq.p.length; ++i)
                {
                    if (amq.p[i] == null)
                    {
                        idText += Integer.toString(i) + " ";
                        count++;
                    }

                    if (count == 100)
                    {
                        break;
                    }
                }
                log("First free 100 Block IDs Left (" + idText + ")");
            } else
            {
                return false;
            }
        } catch (Exception e)
        {
            log("Exception in getFreeIDs()");
            return false;
        }
        return true;
    }

    public String getVersion()
    {
        // Returns a fixed version string to the loader, unaffected by any config value.
        return "1.3.2_0.2.9";
    }
}
