// Stand-in for Minecraft Forge 1.12.2, written for this project from its calls; not Forge's code, never shipped.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Loads a mod class as Forge does: creates it, sets its @Mod.Instance and @SidedProxy fields and
 * calls its @Mod.EventHandler methods for each phase.
 */
public class Loader {
	/**
	 * As soon as a mod is loaded, it gets all three start-up phases in a row, while Forge runs
	 * each phase for every mod before the next phase begins. The server-starting phase comes only
	 * from serverStarting.
	 */
	private static final Loader INSTANCE = new Loader();
	private final List<Object> mods = new ArrayList<>();
	public final Map<String, ModMetadata> metadata = new HashMap<>();

	public static Loader instance() { return INSTANCE; }

	public Object loadMod(String className, Side side, File configDir) throws ReflectiveOperationException {
		Class<?> type = Class.forName(className);
		String modid = type.getAnnotation(Mod.class).modid();
		Object mod = type.getDeclaredConstructor().newInstance();
		for (Field f : type.getDeclaredFields()) {
			Object target = Modifier.isStatic(f.getModifiers()) ? null : mod;
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (f.isAnnotationPresent(Mod.Instance.class)) {
				f.set(target, mod);
			} else if (proxy != null) {
				f.set(target, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
			}
		}
		if (side == Side.CLIENT) I18n.inject(modid);
		mods.add(mod);
		metadata.put(modid, new ModMetadata());
		fire(mod, new FMLPreInitializationEvent(new File(configDir, modid + ".cfg"), metadata.get(modid)));
		fire(mod, new FMLInitializationEvent());
		fire(mod, new FMLPostInitializationEvent());
		return mod;
	}

	public void serverStarting(MinecraftServer server) throws ReflectiveOperationException {
		FMLCommonHandler.instance().server = server;
		for (Object mod : mods) fire(mod, new FMLServerStartingEvent(server));
	}

	private void fire(Object mod, Object event) throws ReflectiveOperationException {
		for (Method m : mod.getClass().getMethods()) {
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(mod, event);
		}
	}
}
