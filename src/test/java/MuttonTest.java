import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
		Mutton.spawnMuttons();
		assertEquals(0, Mutton.muttonCt);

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
			mutton.coord[0] = mutton.radius;
			mutton.coord[1] = Thing.maxY - mutton.radius;
			mutton.step();
			assertTrue(mutton.coord[0] - mutton.radius >= 0);
			assertTrue(mutton.coord[1] + mutton.radius <= Thing.maxY);
		}
	}
}
