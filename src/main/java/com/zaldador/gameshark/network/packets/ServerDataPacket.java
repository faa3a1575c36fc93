/*
 * Sends the server's list of radar hits to the client, where the handler replaces the client event
 * handler's hit list wholesale. Each hit is encoded by RadarHit.write after an int count.
 */
package com.zaldador.gameshark.network.packets;

import com.zaldador.gameshark.Gameshark;
import com.zaldador.gameshark.helper.RadarHit;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ServerDataPacket implements IMessage {
	public ServerDataPacket() {
	}

	public ServerDataPacket(List<RadarHit> hits) {
		this.hits = hits;
	}

	private List<RadarHit> hits = new ArrayList<RadarHit>();

	@Override
	public void fromBytes(ByteBuf buf) {
		// Appends to the empty list the field initialiser created, reading count hits one after
		// another.
		int count = buf.readInt();
		for (int i = 0; i < count; i++) {
			hits.add(RadarHit.read(buf));
		}
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(hits.size());
		for (int i = 0; i < hits.size(); i++) {
			hits.get(i).write(buf);
		}
	}

	public static class Handler implements IMessageHandler<ServerDataPacket, IMessage> {
		@Override
		public IMessage onMessage(final ServerDataPacket message, MessageContext ctx) {
			// Clearing first means an empty packet removes every hit the client was showing.
			Gameshark.clientEventHandler.hits.clear();
			if (message.hits != null && message.hits.size() != 0) {
				Gameshark.clientEventHandler.hits.addAll(message.hits);
			}
			return null;
		}
	}
}
