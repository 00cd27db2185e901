/*
 * Tests Mutton spawning, wall handling, being eaten by overlapping gluttons, and the first
 * population statistics. Each test starts from a cleared world.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import org.junit.Before;
import org.junit.Test;

public class MuttonTest
{
	@Before
	public void setUp()
	{
		Sim2DTest.resetWorld();
	}

	@Test
	public void spawnMuttonsFollowsItsProbability()
	{
		// resetWorld sets the spawn probability to 0, so this call adds nothing.
		Mutton.spawnMuttons();
		assertEquals(0, Mutton.muttonCt);

		// With probability 1, each call is expected to add exactly one mutton, and it counts as a
		// thing too.
		Mutton.muttonSpawnProb = 1;
		Mutton.spawnMuttons();
		assertEquals(1, Mutton.muttonCt);
		assertEquals(1, Thing.thingCt);
	}

	@Test
	public void muttonAtAWallIsTurnedBack()
	{
		Mutton mutton = new Mutton(0, 0);
		mutton.radius = 1;
		for (int i = 0; i < 50; i++) {
			// Each step starts from a mutton touching the x = 0 wall and the far y edge.
			mutton.coord[0] = mutton.radius;
			mutton.coord[1] = Thing.maxY - mutton.radius;
			mutton.step();
			assertTrue(mutton.coord[0] - mutton.radius >= 0);
			assertTrue(mutton.coord[1] + mutton.radius <= Thing.maxY);
		}
	}

	@Test
	public void muttonOverlappedByTwoGluttonsIsEatenOnce()
	{
		Glutton first = new Glutton(50, 50);
		Glutton second = new Glutton(50, 50);
		Mutton mutton = new Mutton(50, 50);

		// The mutton overlaps both gluttons. Eating it once adds its r² to exactly one glutton's
		// squared radius, and both gluttons start at their minimum.
		mutton.step();

		assertEquals(1, first.eatenThisStep + second.eatenThisStep);
		assertEquals(2 * first.minRadius * first.minRadius + mutton.radius * mutton.radius,
				first.radius * first.radius + second.radius * second.radius, 1e-9);
	}

	@Test
	public void firstPopulationCountSetsTheMinimum() throws Exception
	{
		// A class loader of its own gives Mutton its starting statistics.
		URL classes = Mutton.class.getProtectionDomain().getCodeSource().getLocation();
		// A null parent makes the loader define Mutton anew, so its static fields hold their
		// initial values whatever earlier tests changed.
		try (URLClassLoader loader = new URLClassLoader(new URL[] {classes}, null)) {
			Class<?> freshMutton = loader.loadClass("Mutton");
			Field count = freshMutton.getDeclaredField("muttonCt");
			Field min = freshMutton.getDeclaredField("minMuttonCt");
			// Opened for access because the fields' visibility is not relied on.
			AccessibleObject.setAccessible(new Field[] {count, min}, true);
			count.setInt(null, 3);
			freshMutton.getMethod("calcMaxAndMinMuttonPopulation").invoke(null);
			// The first count of 3 must become the minimum, so the minimum's starting value cannot
			// stay below it.
			assertEquals(3, min.getInt(null));
		}
	}
}
