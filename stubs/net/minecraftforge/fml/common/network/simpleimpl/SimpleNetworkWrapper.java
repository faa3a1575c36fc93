// Stand-in for Minecraft Forge 1.12.2, written for this project from its calls; not Forge's code, never shipped.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Each message is written to a real ByteBuf and read back into a new instance before its handler
 * gets it. A message for a client is handled only when that player's client runs in this process.
 */
public class SimpleNetworkWrapper {
	@SuppressWarnings("rawtypes")
	private final Map<Class<?>, IMessageHandler> handlers = new HashMap<>();
	private final Map<Class<?>, Side> sides = new HashMap<>();

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
		try {
			handlers.put(type, handler.getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		sides.put(type, side);
	}

	public void sendToAll(IMessage message) {
		for (EntityPlayerMP player : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v()) {
			sendTo(message, player);
		}
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		IMessage received = transmit(message);
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null && mc.field_71439_g != null && mc.field_71439_g.getPersistentID().equals(player.getPersistentID())) {
			handle(received, new MessageContext(null, Side.CLIENT));
		}
	}

	public void sendToServer(IMessage message) {
		IMessage received = transmit(message);
		for (EntityPlayerMP player : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v()) {
			if (player.getPersistentID().equals(Minecraft.func_71410_x().field_71439_g.getPersistentID())) {
				handle(received, new MessageContext(player.field_71135_a, Side.SERVER));
			}
		}
	}

	private IMessage transmit(IMessage message) {
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage copy = message.getClass().getDeclaredConstructor().newInstance();
			copy.fromBytes(buf);
			return copy;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private void handle(IMessage message, MessageContext ctx) {
		if (sides.get(message.getClass()) == ctx.side) handlers.get(message.getClass()).onMessage(message, ctx);
	}
}
