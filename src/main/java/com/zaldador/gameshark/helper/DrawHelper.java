package com.zaldador.gameshark.helper;

import com.zaldador.gameshark.config.GamesharkConfig;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.opengl.GL11;

public class DrawHelper {
	public static void drawLineToBlockPos(EntityPlayerSP player, Position coords, float partialTicks, FoundType type) {
		int r = 0;
		int g = 0;
		int b = 0;
		switch (type){
			case LEGENDARY:
				r = 220;
				g = 20;
				b = 20;
				break;
			case SHINY:
				r = 20;
				g = 220;
				b = 20;
				break;
			case BOSS:
				r = 5;
				g = 155;
				b = 255;
				break;
			case USERDEFINED:
				r = 255;
				g = 150;
				b = 10;
				break;
			case LOOT:
				r = 255;
				g = 235;
				b = 10;
				break;
			case SHRINE:
				r = 230;
				g = 40;
				b = 240;
				break;
			default:
				break;
		}
		/*
		 * Interpolate between the player's position from the previous tick
		 * and the current one
		 */
		double fromX = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks;
		double fromY = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks;
		double fromZ = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks;
		double toX = coords.getX() + 0.5;
		double toY = coords.getY();
		double toZ = coords.getZ() + 0.5;
		drawLineFromTo(fromX, fromY, fromZ, toX, toY, toZ, r, g, b);
	}

	public static void drawLineFromTo(double fromX, double fromY, double fromZ, double toX, double toY, double toZ, int r, int g, int b) {
		GlStateManager.func_179094_E(); //Push the current matrix state so we don't mess with next render call
		GlStateManager.func_179140_f();
		GlStateManager.func_179090_x(); //Disable texturing so our color will show up okay
		GlStateManager.func_179097_i(); //This causes the normal depth check to be ignored

		GlStateManager.func_179132_a(false); //Stop writing the line to depth buffer, stops some weirdness with rendering
		GlStateManager.func_179137_b(-fromX, -fromY, -fromZ); //Translate the matrix to the inverse of our "from" point

		GL11.glColor4ub((byte) r, (byte) g, (byte) b, (byte) 255);
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
		GL11.glBegin(GL11.GL_LINE_STRIP); //Begin drawing a line
		if (GamesharkConfig.getInstance().drawLines && GamesharkConfig.getInstance().allowLines) {
			GL11.glVertex3d(fromX, fromY, fromZ); //Line has one vertex where we are
		}
		GL11.glVertex3d(toX, toY + 0.5, toZ); //Line has another vertex where we want to go
		GL11.glEnd(); //Done drawing the line
		GL11.glDisable(GL11.GL_LINE_SMOOTH);

		//Translucent box around the target block
		GlStateManager.func_179147_l();
		GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4ub((byte) r, (byte) g, (byte) b, (byte) 70);
		GlStateManager.func_179129_p();

		if(GamesharkConfig.getInstance().markOutlines && GamesharkConfig.getInstance().allowOutlines){
			GL11.glBegin(GL11.GL_QUADS);
			GL11.glVertex3d(toX - 0.5, toY, toZ - 0.5);
			GL11.glVertex3d(toX - 0.5, toY, toZ + 0.5);
			GL11.glVertex3d(toX + 0.5, toY, toZ + 0.5);
			GL11.glVertex3d(toX + 0.5, toY, toZ - 0.5);
			GL11.glEnd();

			GL11.glBegin(GL11.GL_QUADS);
			GL11.glVertex3d(toX - 0.5, toY + 1.0, toZ - 0.5);
			GL11.glVertex3d(toX - 0.5, toY + 1.0, toZ + 0.5);
			GL11.glVertex3d(toX + 0.5, toY + 1.0, toZ + 0.5);
			GL11.glVertex3d(toX + 0.5, toY + 1.0, toZ - 0.5);
			GL11.glEnd();

			GL11.glBegin(GL11.GL_QUADS);
			GL11.glVertex3d(toX - 0.5, toY, toZ - 0.5);
			GL11.glVertex3d(toX - 0.5, toY + 1.0, toZ - 0.5);
			GL11.glVertex3d(toX + 0.5, toY + 1.0, toZ - 0.5);
			GL11.glVertex3d(toX + 0.5, toY, toZ - 0.5);
			GL11.glEnd();

			GL11.glBegin(GL11.GL_QUADS);
			GL11.glVertex3d(toX - 0.5, toY, toZ + 0.5);
			GL11.glVertex3d(toX - 0.5, toY + 1.0, toZ + 0.5);
			GL11.glVertex3d(toX + 0.5, toY + 1.0, toZ + 0.5);
			GL11.glVertex3d(toX + 0.5, toY, toZ + 0.5);
			GL11.glEnd();

			GL11.glBegin(GL11.GL_QUADS);
			GL11.glVertex3d(toX + 0.5, toY, toZ - 0.5);
			GL11.glVertex3d(toX + 0.5, toY + 1.0, toZ - 0.5);
			GL11.glVertex3d(toX + 0.5, toY + 1.0, toZ + 0.5);
			GL11.glVertex3d(toX + 0.5, toY, toZ + 0.5);
			GL11.glEnd();

			GL11.glBegin(GL11.GL_QUADS);
			GL11.glVertex3d(toX - 0.5, toY, toZ - 0.5);
			GL11.glVertex3d(toX - 0.5, toY + 1.0, toZ - 0.5);
			GL11.glVertex3d(toX - 0.5, toY + 1.0, toZ + 0.5);
			GL11.glVertex3d(toX - 0.5, toY, toZ + 0.5);
			GL11.glEnd();
		}

		GlStateManager.func_179145_e();
		GlStateManager.func_179126_j();
		GlStateManager.func_179089_o();

		GlStateManager.func_179098_w(); //Re-enable texturing
		GlStateManager.func_179084_k(); //Disable blending

		GlStateManager.func_179132_a(true); //Re-enable writing to the depth buffer

		GlStateManager.func_179121_F(); //Pop the matrix so state is back to how we got it
	}
}
