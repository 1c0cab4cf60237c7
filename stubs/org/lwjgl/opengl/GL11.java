// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

/** Records each GL call as text, e.g. "glTranslatef(1.0, 2.0, 3.0)"; nothing is drawn. */
public final class GL11 {
	public static final int GL_SRC_ALPHA = 770;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
	public static final int GL_LIGHTING = 2896;
	public static final int GL_DEPTH_TEST = 2929;
	public static final int GL_ALPHA_TEST = 3008;
	public static final int GL_BLEND = 3042;

	/** Stand-in only: every call so far, in order. */
	public static final List<String> calls = new ArrayList<String>();

	private GL11() {
	}

	/**
	 * Unlike LWJGL, which fails without a current GL context, these methods run anywhere and only
	 * log; caps are logged as numbers, so glEnable(GL_BLEND) is stored as "glEnable(3042)".
	 */
	private static void record(String name, Object... args) {
		StringBuilder sb = new StringBuilder(name).append('(');
		for (int i = 0; i < args.length; i++) {
			sb.append(i == 0 ? "" : ", ").append(args[i]);
		}
		calls.add(sb.append(')').toString());
	}

	public static void glPushMatrix() {
		record("glPushMatrix");
	}

	public static void glPopMatrix() {
		record("glPopMatrix");
	}

	public static void glTranslatef(float x, float y, float z) {
		record("glTranslatef", x, y, z);
	}

	public static void glTranslated(double x, double y, double z) {
		record("glTranslated", x, y, z);
	}

	public static void glRotatef(float angle, float x, float y, float z) {
		record("glRotatef", angle, x, y, z);
	}

	public static void glScalef(float x, float y, float z) {
		record("glScalef", x, y, z);
	}

	public static void glColor4f(float r, float g, float b, float a) {
		record("glColor4f", r, g, b, a);
	}

	public static void glEnable(int cap) {
		record("glEnable", cap);
	}

	public static void glDisable(int cap) {
		record("glDisable", cap);
	}

	public static void glBlendFunc(int src, int dst) {
		record("glBlendFunc", src, dst);
	}

	public static void glClearDepth(double depth) {
		record("glClearDepth", depth);
	}

	public static void glDepthMask(boolean flag) {
		record("glDepthMask", flag);
	}
}
