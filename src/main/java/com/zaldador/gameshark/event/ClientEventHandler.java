package com.zaldador.gameshark.event;

import com.zaldador.gameshark.config.GamesharkConfig;
import com.zaldador.gameshark.gui.EditOverlayGui;
import com.zaldador.gameshark.helper.DrawHelper;
import com.zaldador.gameshark.helper.FoundType;
import com.zaldador.gameshark.helper.RadarHit;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

/**
 * Client side of the radar: the hits the server sent, what the player chose to see of them, the
 * HUD textures and the key that opens the settings screen.
 */
public class ClientEventHandler {

	public List<RadarHit> hits = new ArrayList<RadarHit>();

	// What the player chose to see; ServerSettingsPacket sets them to what the server allows.
	public boolean allowSearchLegendaryC = false;
	public boolean allowSearchShinyC = false;
	public boolean allowSearchBossC = false;
	public boolean allowSearchShrineC = false;
	public boolean allowSearchLootC = false;
	public boolean allowSearchUserDefinedC = false;

	public ResourceLocation tNone = new ResourceLocation("gameshark", "gui/none.png");
	public ResourceLocation tLegendary = new ResourceLocation("gameshark", "gui/legendary.png");
	public ResourceLocation tShiny = new ResourceLocation("gameshark", "gui/shiny.png");
	public ResourceLocation tBoss = new ResourceLocation("gameshark", "gui/boss.png");
	public ResourceLocation tShrine = new ResourceLocation("gameshark", "gui/shrine.png");
	public ResourceLocation tLoot = new ResourceLocation("gameshark", "gui/loot.png");
	public ResourceLocation tUserDefined = new ResourceLocation("gameshark", "gui/userdefined.png");
	public ResourceLocation tArrow = new ResourceLocation("gameshark", "gui/arrow.png");
	public ResourceLocation tCompass = new ResourceLocation("gameshark", "gui/compass.png");
	public ResourceLocation tButtonOn = new ResourceLocation("gameshark", "gui/buttonon.png");
	public ResourceLocation tButtonOff = new ResourceLocation("gameshark", "gui/buttonoff.png");
	public ResourceLocation tButtonLocked = new ResourceLocation("gameshark", "gui/buttonlocked.png");

	public KeyBinding settingsKey = new KeyBinding("key.gameshark.settings", 34, "key.categories.gameshark");

	/**
	 * Of the hits the player's flags allow: the highest weight, then the nearest. A hit without a
	 * position comes after those with one. Null while the mod is disabled or nothing is found.
	 */
	public RadarHit getNearest(EntityPlayer player) {
		if (!GamesharkConfig.getInstance().isEnabled) {
			return null;
		}
		RadarHit nearest = null;
		for (RadarHit hit : hits) {
			if (!isShown(hit.foundType)) {
				continue;
			}
			if (nearest == null || hit.foundType.getWeight() > nearest.foundType.getWeight()
					|| hit.foundType == nearest.foundType && hit.hasPos() && (!nearest.hasPos() || distance(player, hit) < distance(player, nearest))) {
				nearest = hit;
			}
		}
		return nearest;
	}

	private boolean isShown(FoundType type) {
		if (type == null) {
			return false;
		}
		switch (type) {
			case LEGENDARY:
				return allowSearchLegendaryC;
			case SHINY:
				return allowSearchShinyC;
			case BOSS:
				return allowSearchBossC;
			case SHRINE:
				return allowSearchShrineC;
			case LOOT:
				return allowSearchLootC;
			case USERDEFINED:
				return allowSearchUserDefinedC;
			default:
				return false;
		}
	}

	private static double distance(EntityPlayer player, RadarHit hit) {
		return player.func_70011_f(hit.pos.getX(), hit.pos.getY(), hit.pos.getZ());
	}

	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		if (settingsKey.func_151468_f() && Minecraft.func_71410_x().field_71462_r == null) {
			Minecraft.func_71410_x().func_147108_a(new EditOverlayGui());
		}
	}

	/**
	 * DrawHelper itself decides, from the lines and outlines settings, what of each hit is drawn.
	 */
	@SubscribeEvent
	public void onRenderWorldLast(RenderWorldLastEvent event) {
		for (RadarHit hit : hits) {
			if (hit.hasPos() && isShown(hit.foundType)) {
				DrawHelper.drawLineToBlockPos(Minecraft.func_71410_x().field_71439_g, hit.pos, event.getPartialTicks(), hit.foundType);
			}
		}
	}
}
