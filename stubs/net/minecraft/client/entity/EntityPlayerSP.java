// Stand-in for Minecraft 1.12.2, written for this project from its calls; not Minecraft's code, never shipped.
package net.minecraft.client.entity;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** The client's own player; it shares its UUID with its EntityPlayerMP on the server. */
public class EntityPlayerSP extends EntityPlayer {
	public EntityPlayerSP(World world, String name, UUID id) { super(world, name, id); }

	@Override
	public boolean func_70003_b(int permLevel, String commandName) { return permLevel <= 0; }
}
