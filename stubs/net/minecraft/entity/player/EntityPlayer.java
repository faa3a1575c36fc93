// Stand-in for Minecraft 1.12.2, written for this project from its calls; not Minecraft's code, never shipped.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/** A player keeps the chat messages it got, so a run can print them. */
public abstract class EntityPlayer extends Entity implements ICommandSender {
	public final List<ITextComponent> messages = new ArrayList<>();
	private final String name;

	public EntityPlayer(World world, String name, UUID id) {
		super(world);
		this.name = name;
		field_96093_i = id;
	}

	public String func_70005_c_() { return name; }

	@Override
	public void func_145747_a(ITextComponent message) { messages.add(message); }
}
