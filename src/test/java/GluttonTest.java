/*
 * Tests Glutton behaviour on a world that is cleared before each test. They check that a hungry
 * glutton shrinks down to its minimum and no further, that it stays inside the walls, and that the
 * mutton-area average is taken over all gluttons.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class GluttonTest
{
	@Before
	public void setUp()
	{
		Sim2DTest.resetWorld();
	}

	@Test
	public void hungryGluttonShrinksButNotBelowItsMinimum()
	{
		Glutton glutton = new Glutton(50, 50);
		glutton.shrinkProb = 1;
		glutton.amountToShrink = 0.3;
		// Starting 0.5 above the minimum with steps of 0.3 gives min + 0.2 after one step, and
		// then min rather than min - 0.1 after the next.
		glutton.radius = glutton.minRadius + 0.5;

		glutton.step();
		assertEquals(glutton.minRadius + 0.2, glutton.radius, 1e-9);
		glutton.step();
		assertEquals(glutton.minRadius, glutton.radius, 1e-9);
	}

	@Test
	public void gluttonAtAWallIsTurnedBack()
	{
		Glutton glutton = new Glutton(0, 0);
		for (int i = 0; i < 50; i++) {
			// Each of the 50 random steps starts from a glutton touching both the right wall and
			// the y = 0 edge.
			glutton.coord[0] = Thing.maxX - glutton.radius;
			glutton.coord[1] = glutton.radius;
			glutton.step();
			assertTrue(glutton.coord[0] + glutton.radius <= Thing.maxX);
			assertTrue(glutton.coord[1] - glutton.radius >= 0);
		}
	}

	@Test
	public void averageMuttonVolConsumedAddsEachGluttonsOwnTotal()
	{
		Glutton eater = new Glutton(50, 50);
		new Glutton(10, 10);
		Mutton small = new Mutton(50, 50);
		small.radius = 1;
		Mutton large = new Mutton(50, 50);
		large.radius = 2;

		eater.ateAMutton(small);
		eater.ateAMutton(large);
		Glutton.calcAvgMuttonVolConsumed();

		// The areas are π·1² + π·2² = 5π. The second glutton ate nothing, so the average over two
		// gluttons is 5π/2.
		assertEquals(5 * Math.PI / 2, Glutton.averageMuttonVolConsumed, 1e-9);
	}
}
