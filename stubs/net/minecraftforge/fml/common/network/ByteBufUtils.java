// Stand-in for Minecraft Forge 1.12.2, written for this project from its calls; not Forge's code, never shipped.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

/** A string as its UTF-8 length in a variable-length int, then its bytes. */
public class ByteBufUtils {
	public static void writeUTF8String(ByteBuf buf, String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		int n = bytes.length;
		while ((n & ~0x7F) != 0) {
			buf.writeByte((n & 0x7F) | 0x80);
			n >>>= 7;
		}
		buf.writeByte(n);
		buf.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf buf) {
		int n = 0;
		for (int shift = 0;; shift += 7) {
			byte b = buf.readByte();
			n |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) break;
		}
		String text = buf.toString(buf.readerIndex(), n, StandardCharsets.UTF_8);
		buf.skipBytes(n);
		return text;
	}
}
