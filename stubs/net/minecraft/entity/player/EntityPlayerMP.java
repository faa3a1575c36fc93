// Stand-in for Minecraft 1.12.2, written for this project from its calls; not Minecraft's code, never shipped.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

/** A player on the server, with the op level it holds. */
public class EntityPlayerMP extends EntityPlayer {
	public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
	private final int opLevel;

	public EntityPlayerMP(World world, String name, UUID id, int opLevel) {
		super(world, name, id);
		this.opLevel = opLevel;
	}

	@Override
	public boolean func_70003_b(int permLevel, String commandName) { return permLevel <= opLevel; }
}
