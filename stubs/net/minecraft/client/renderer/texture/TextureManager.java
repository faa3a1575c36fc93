// Stand-in for Minecraft 1.12.2, written for this project from its calls; not Minecraft's code, never shipped.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;

/** Binds nothing; looks the texture up on the class path and warns once when it is missing. */
public class TextureManager {
	public final Set<ResourceLocation> missing = new LinkedHashSet<>();

	public void func_110577_a(ResourceLocation texture) {
		String path = "assets/" + texture.func_110624_b() + "/" + texture.func_110623_a();
		if (getClass().getClassLoader().getResource(path) == null && missing.add(texture)) {
			LogManager.getLogger().warn("Failed to load texture: {}", texture);
		}
	}
}
