/*
 * Draws a radar HUD on the in-game overlay. On each RenderGameOverlayEvent.Pre of type ALL,
 * onRenderGameOverlay checks whether it should draw, sets alpha blending, calls drawHUD, and then
 * resets GL state. drawHUD asks Gameshark.clientEventHandler for the nearest RadarHit and picks a
 * background texture from its FoundType. It then draws the box, a pointing arrow, a compass and
 * three lines of text. Every element is placed relative to config.compassX and config.compassY,
 * and the arrow and compass angles come from getYawFromVec3.
 */
package com.zaldador.gameshark.gui;

import com.pixelmonmod.pixelmon.client.gui.GuiHelper;
import com.pixelmonmod.pixelmon.client.gui.GuiItemDrops;
import com.zaldador.gameshark.Gameshark;
import com.zaldador.gameshark.config.GamesharkConfig;
import com.zaldador.gameshark.helper.FoundType;
import com.zaldador.gameshark.helper.Position;
import com.zaldador.gameshark.helper.RadarHit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

public class GamesharkOverlay extends Gui {

    public FontRenderer fontRenderer;
    /**
     * Public and static so other code can set it. Drawing stops while it is false, but
     * onRenderGameOverlay sets it back to true on any frame where field_71462_r is null, so a hide
     * lasts only while some screen is open.
     */
    public static boolean isVisible = true;

    Minecraft mc = Minecraft.func_71410_x();
    /**
     * Cached once, but its fields are read on every draw, so position and text settings take
     * effect on the next frame.
     */
    GamesharkConfig config = GamesharkConfig.getInstance();

    public GamesharkOverlay() {
        this.fontRenderer = Minecraft.func_71410_x().field_71466_p;
    }

    @SubscribeEvent
    public void onRenderGameOverlay(RenderGameOverlayEvent.Pre event) {
        // The Pre event fires for several element types, and only ALL is used so the HUD is drawn
        // once per pass rather than once per element.
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) {
            return;
        }
        if (Minecraft.func_71410_x().field_71462_r == null) {
            isVisible = true;
        }
        if (Minecraft.func_71410_x().field_71462_r instanceof GuiInventory && event != null) {
            return;
        }

        // The HUD is also skipped when the field_74319_N setting is on or a GuiItemDrops screen is
        // open.
        if (!isVisible || Minecraft.func_71410_x().field_71474_y.field_74319_N || Minecraft.func_71410_x().field_71462_r instanceof GuiItemDrops) {
            return;
        }

        Minecraft mc = Minecraft.func_71410_x();
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        // This is the standard source-alpha / one-minus-source-alpha pair, so the semi-transparent
        // parts of the textures blend with the world behind them.
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        mc.field_71460_t.func_78478_c();
        ScaledResolution scaledResolution = event.getResolution();

        drawHUD(scaledResolution, event);

        // The calls after drawHUD run in a fixed order to reset the state that drawHUD and its
        // helpers changed, before the rest of the overlay is drawn.
        RenderHelper.func_74518_a();
        GlStateManager.func_179124_c(1, 1, 1);
        GlStateManager.func_179140_f();

        GlStateManager.func_179132_a(true);

        GlStateManager.func_179126_j();
        GlStateManager.func_179121_F();
    }

    /**
     * Fills the same three text rows as drawTextBlock, 10 pixels apart at compassY + 21, 31 and
     * 41. Row one shows the search state, row two the player's coordinates and row three the biome
     * name.
     */
    public void drawTextBlockForNothingFound() {
        if(config.isEnabled) {
            mc.field_71466_p.func_78276_b("Searching", config.compassX - 102, config.compassY + 21, 0);
        }
        else {
            mc.field_71466_p.func_78276_b("Unavailable", config.compassX - 102, config.compassY + 21, 0);
        }
        // Each coordinate is cast to int, so it is truncated toward zero: -3.7 shows as -3, not
        // -4.
        mc.field_71466_p.func_78276_b((int)mc.field_71439_g.field_70165_t + " " +
                        (int)mc.field_71439_g.field_70163_u + " " +
                        (int)mc.field_71439_g.field_70161_v,
                config.compassX - 102, config.compassY + 31, 0);
        mc.field_71466_p.func_78276_b(mc.field_71441_e.getBiomeForCoordsBody(mc.field_71439_g.func_180425_c()).func_185359_l(), config.compassX - 102, config.compassY + 41, 0);
    }

    /**
     * Prints the hit's type, its name or "Unknown", and either the distance to its position or the
     * configured search radius. A hit with a null foundType draws nothing at all.
     */
    public void drawTextBlock(RadarHit r){
        try{
            if(r.foundType == null)
                return;
            mc.field_71466_p.func_78276_b(r.foundType.getName(), config.compassX - 102, config.compassY + 21, 0);
            if(r.hasName()) {
                mc.field_71466_p.func_78276_b(r.name, config.compassX - 102, config.compassY + 31, 0);
            }
            else {
                mc.field_71466_p.func_78276_b("Unknown", config.compassX - 102, config.compassY + 31, 0);
            }
            if(r.hasPos()) {
                // The distance is cast to int, so 12.9 blocks shows as "12 blocks away".
                mc.field_71466_p.func_78276_b((int) mc.field_71439_g.func_70011_f(r.pos.getX(), r.pos.getY(), r.pos.getZ()) + " blocks away", config.compassX - 102, config.compassY + 41, 0);
            }
            else {
                mc.field_71466_p.func_78276_b("Within " + config.detectDistance +" blocks", config.compassX - 102, config.compassY + 41, 0);
            }
        }
        catch(Exception e) {
            if(config.debug)
                Gameshark.instance.log.error(e.getLocalizedMessage());
        }
    }

    /**
     * Turns the horizontal direction (x, z) into a screen rotation in degrees relative to the
     * player's field_70177_z, and ignores y. Worked example: for (1, 0, 0), yaw is 0.5π, or 90
     * degrees, and the result is -90 - 90 - field_70177_z + 90 = -90 - field_70177_z.
     */
    public static float getYawFromVec3(Vec3d vec, EntityPlayer player) {
        double x = vec.field_72450_a, z = vec.field_72449_c;
        double yaw = 0;
        if (x != 0) {
            if (x < 0)
                yaw = 1.5 * Math.PI;
            else
                yaw = 0.5 * Math.PI;
            // With x = 1 and z = 1, atan gives π/4, so yaw becomes π/4 (45 degrees) and the method
            // returns -45 - field_70177_z. When x and z are both zero, yaw stays 0.
            yaw -= Math.atan(z / x);
        }
        else if (z < 0) {
            yaw = Math.PI;
        }
        return (float) (-yaw * 180 / Math.PI - 90 - player.field_70177_z) + 90;
    }

    public void drawArrowForEntity(Entity entity, ScaledResolution scaledRes) {
        GlStateManager.func_179094_E();
        // Both points are offset by 0.5 on x and z, and the difference is normalized, so only the
        // direction is kept, not the distance.
        Vec3d out = new Vec3d(mc.field_71439_g.field_70165_t + 0.5, mc.field_71439_g.field_70163_u, mc.field_71439_g.field_70161_v + 0.5),
                en = new Vec3d(entity.field_70165_t + 0.5, entity.field_70163_u, entity.field_70161_v + 0.5),
                dir = en.func_178788_d(out).func_72432_b();
        // Negating x and z turns the direction 180 degrees about the vertical axis; the +180 in
        // the rotation below cancels it.
        dir = new Vec3d(-dir.field_72450_a, dir.field_72448_b, -dir.field_72449_c);
        int w = 20;
        int h = 20;
        // The position is anchored to scaledRes.func_78326_a() rather than to the config compass
        // position, and the 20x20 quad is centred on that point.
        GlStateManager.func_179109_b(scaledRes.func_78326_a() - 135.0f + (w / 2), h + 6, 0);
        GlStateManager.func_179114_b(getYawFromVec3(dir, mc.field_71439_g) + 180, 0, 0, 1);
        mc.field_71446_o.func_110577_a(Gameshark.clientEventHandler.tArrow);
        GuiHelper.drawImageQuad(-w / 2, -h / 2, w, h, 0, 0, 1, 1, 0);
        GlStateManager.func_179121_F();
    }

    public void drawArrow(Position position, ScaledResolution scaledRes) {
        GlStateManager.func_179094_E();
        Vec3d out = new Vec3d(mc.field_71439_g.field_70165_t + 0.5, mc.field_71439_g.field_70163_u, mc.field_71439_g.field_70161_v + 0.5),
                en = new Vec3d(position.getX() + 0.5, position.getY(), position.getZ() + 0.5),
                dir = en.func_178788_d(out).func_72432_b();
        dir = new Vec3d(-dir.field_72450_a, dir.field_72448_b, -dir.field_72449_c);
        int w = 20;
        int h = 20;
        // This resolves to (compassX - 125.5, compassY + 34.5), the same centre the compass uses
        // in drawHUD, so the arrow turns over the compass.
        GlStateManager.func_179137_b(config.compassX - 135.5f + (w / 2), config.compassY + h + 6.75 + 7.75, 0);
        // The extra 180 here offsets the flip made above, as in drawArrowForEntity.
        GlStateManager.func_179114_b(getYawFromVec3(dir, mc.field_71439_g) + 180, 0, 0, 1);
        mc.field_71446_o.func_110577_a(Gameshark.clientEventHandler.tArrow);
        // The quad spans -w..w and -h..h, making a 40x40 image centred on the translated point.
        GuiHelper.drawImageQuad(-w, -h, w * 2, h * 2, 0, 0, 1, 1, 0);
        GlStateManager.func_179121_F();
    }

    public void drawHUD(ScaledResolution scaledRes, RenderGameOverlayEvent.Pre ev) {
        //Grab the nearest found info
        RadarHit r = Gameshark.clientEventHandler.getNearest(mc.field_71439_g);

        // The box below is drawn with whatever texture this switch binds, so the switch must stay
        // before it. A null hit, a null type and NONE all use tNone.
        if(r == null || r.foundType == null) {
            mc.field_71446_o.func_110577_a(Gameshark.clientEventHandler.tNone);
        }
        else {
            switch (r.foundType) {
                case NONE:
                    mc.field_71446_o.func_110577_a(Gameshark.clientEventHandler.tNone);
                    break;
                case LEGENDARY:
                    mc.field_71446_o.func_110577_a(Gameshark.clientEventHandler.tLegendary);
                    break;
                case USERDEFINED:
                    mc.field_71446_o.func_110577_a(Gameshark.clientEventHandler.tUserDefined);
                    break;
                case LOOT:
                    mc.field_71446_o.func_110577_a(Gameshark.clientEventHandler.tLoot);
                    break;
                case SHRINE:
                    mc.field_71446_o.func_110577_a(Gameshark.clientEventHandler.tShrine);
                    break;
                case BOSS:
                    mc.field_71446_o.func_110577_a(Gameshark.clientEventHandler.tBoss);
                    break;
                case SHINY:
                    mc.field_71446_o.func_110577_a(Gameshark.clientEventHandler.tShiny);
                    break;
                default:
                    Gameshark.instance.log.error("DetectedType error");
            }
        }
        int boxWidth = 175;
        int boxHeight = 70;

        // The 175x70 box starts at compassX - 165, so the text at compassX - 102 sits 63 pixels in
        // from its left edge.
        Gui.func_146110_a(config.compassX - 165, config.compassY, 0, 0, boxWidth, boxHeight, boxWidth, boxHeight);
        // A NONE hit or a hit without a position gets no arrow, only the compass and text.
        if(r != null && r.foundType != FoundType.NONE && r.pos != null) {
            drawArrow(r.pos, scaledRes);
        }

        //Compass
        GlStateManager.func_179094_E();
        int w = 10;
        GlStateManager.func_179137_b(config.compassX - 135.5f + (w), config.compassY + 27.75 + 6.75, 0);
        // For (1, 0, 0), getYawFromVec3 gives -90 - field_70177_z, so the compass turns by -180 -
        // field_70177_z. It is drawn after the arrow and so sits on top of it.
        GlStateManager.func_179114_b(getYawFromVec3(new Vec3d(1, 0, 0), mc.field_71439_g) - 90, 0, 0, 1);
        mc.field_71446_o.func_110577_a(Gameshark.clientEventHandler.tCompass);
        GuiHelper.drawImageQuad(-20, -20, 40, 40, 0, 0, 1, 1, 0);
        GlStateManager.func_179121_F();

        // A hit whose type is null is sent to drawTextBlock, which prints nothing for it.
        if(r != null) {
            if (r.foundType != FoundType.NONE) {
                drawTextBlock(r);
            }
            else{
                drawTextBlockForNothingFound();
            }
        }
        else{
            drawTextBlockForNothingFound();
        }
    }
}
