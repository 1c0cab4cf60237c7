/*
 * Starts the mod through Loader on a temporary config directory and checks how a config file
 * edited by hand, or one holding bad values, is read at the next start. The first test loads once
 * to create the file, edits it, then loads again. The second writes a bad file before any load and
 * expects corrected values in the saved file.
 */
package net.fenvefen.common;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import net.minecraft.potion.Potion;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts of the mod on a config file edited by hand (its own JVM: each test loads the mod). */
public class ConfigTest {
	static final Charset UTF8 = Charset.forName("UTF-8");
	@TempDir
	File dir;

	/**
	 * Reads the whole file as UTF-8, so the string edits and contains checks see exactly what was
	 * saved.
	 */
	String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), UTF8);
	}

	@Test
	void valuesEditedInFileAreUsedAtNextStart() throws Exception {
		Loader.load(FenveFen.class, Side.CLIENT, dir);
		File cfg = Loader.configFile(FenveFen.MODID);
		// Turns the true value to false and moves the step-assist and flight ids from 70 and 73 to
		// 80 and 90. A split with limit -1 yields one more piece than there are matches, so the
		// count of 3 proves exactly three replacements took place.
		String edited = read(cfg).replace("=true", "=false").replace("=70", "=80").replace("=73", "=90");
		assertEquals(3, edited.split("=false|=80|=90", -1).length - 1);
		Files.write(cfg.toPath(), edited.getBytes(UTF8));
		Loader.load(FenveFen.class, Side.CLIENT, dir);
		assertFalse(FenveFen.daredevilOverlay);
		assertSame(FenveFen.potionBlockStep, Potion.field_76425_a[80]);
		assertSame(FenveFen.potionFlight, Potion.field_76425_a[90]);
		assertEquals("potion.flight", Potion.field_76425_a[90].func_76393_a());
		// Intangibility keeps its default 71, so moving two ids must not shift the others.
		assertSame(FenveFen.potionIntangibility, Potion.field_76425_a[71]);
	}

	@Test
	void configClampsBadEntriesAndCorrectsTheFile() throws Exception {
		File cfg = new File(dir, FenveFen.MODID + ".cfg");
		// The value -5 is below range, abc is not a number and maybe is not a boolean.
		Files.write(cfg.toPath(), "general {\n    I:\"Step Assist ID\"=-5\n    I:\"Flight ID\"=abc\n    B:\"Daredevil Overlay?\"=maybe\n}\n".getBytes(UTF8));
		Loader.load(FenveFen.class, Side.CLIENT, dir);
		// -5 is clamped to 0, and the other two entries fall back to their defaults of 73 and
		// true.
		assertEquals(0, FenveFen.potionBlockStepId);
		assertEquals(73, FenveFen.potionFlightId);
		assertTrue(FenveFen.daredevilOverlay);
		assertSame(FenveFen.potionBlockStep, Potion.field_76425_a[0]);
		String saved = read(cfg);
		assertTrue(saved.contains("\"Step Assist ID\"=0"), saved);
		assertTrue(saved.contains("\"Flight ID\"=73"), saved);
		assertTrue(saved.contains("\"Daredevil Overlay?\"=true"), saved);
		// An entry absent from the hand-written file is added with its default of 72.
		assertTrue(saved.contains("\"Water Skimming ID\"=72"), saved);
	}
}
