/*
 * Holds one radar result (its kind, an optional position and an optional name) and serialises it
 * to and from a Netty ByteBuf. write lays out an int ordinal, then a presence flag followed by
 * three doubles, then a presence flag followed by a UTF-8 string; read consumes the fields in that
 * same order, so the two methods must change together.
 */
package com.zaldador.gameshark.helper;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;

public class RadarHit {
    public FoundType foundType;
    public Position pos;
    public String name;

    /**
     * A missing position is represented by a null pos and a missing name by an empty string, which
     * hasName and write both treat as absent.
     */
    public RadarHit(FoundType foundType) {
        this.foundType = foundType;
        this.pos = null;
        this.name = "";
    }

    public RadarHit(FoundType foundType, Position pos) {
        this.foundType = foundType;
        this.pos = pos;
        this.name = "";
    }

    public RadarHit(FoundType foundType, Position pos, String name) {
        this.foundType = foundType;
        this.pos = pos;
        this.name = name;
    }

    public boolean hasPos() {
        if (this.pos != null) {
            return true;
        }
        return false;
    }

    public boolean hasName() {
        if (this.name.isEmpty()) {
            return false;
        }
        return true;
    }

    public boolean isBlock() {
        if (this.foundType == FoundType.EVOORE || this.foundType == FoundType.LOOT
                || this.foundType == FoundType.SHRINE || this.foundType == FoundType.FOSSIL) {
            return true;
        }
        return false;
    }

    public void write(ByteBuf buf) {
        // Write the found type
        buf.writeInt(this.foundType.ordinal());
        if (this.pos != null) {
            buf.writeBoolean(true);

            // Write the x, y, z coords.
            buf.writeDouble(this.pos.getX());
            buf.writeDouble(this.pos.getY());
            buf.writeDouble(this.pos.getZ());
        } else {
            buf.writeBoolean(false);
        }
        if (!this.name.isEmpty()) {
            buf.writeBoolean(true);
            ByteBufUtils.writeUTF8String(buf, this.name);
        } else {
            buf.writeBoolean(false);
        }
    }

    public static RadarHit read(ByteBuf buf) {
        RadarHit r = new RadarHit(FoundType.NONE);
        // The ordinal indexes FoundType.values() directly, so a value outside 0 to 8 throws
        // ArrayIndexOutOfBoundsException.
        r.foundType = FoundType.values()[buf.readInt()];
        if (buf.readBoolean()) {
            // Java evaluates arguments left to right, so the three doubles land in x, y, z order,
            // matching the order write used.
            r.pos = new Position(buf.readDouble(), buf.readDouble(), buf.readDouble());
        }
        if (buf.readBoolean()) {
            r.name = ByteBufUtils.readUTF8String(buf);
        }
        return r;
    }
}
