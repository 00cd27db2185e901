/*
 * Checks that one removeDeadThings call drops both dead muttons, leaving the glutton in slot 0 and
 * the mutton count at zero.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class ThingTest
{
	@Before
	public void setUp()
	{
		Sim2DTest.resetWorld();
	}

	@Test
	public void removeDeadThingsRemovesEveryDeadThingInOneCall()
	{
		Glutton glutton = new Glutton(10, 10);
		new Mutton(50, 50).removeMe = true;
		new Mutton(60, 60).removeMe = true;

		Thing.removeDeadThings();

		assertEquals(1, Thing.thingCt);
		assertEquals(glutton, Thing.theThings[0]);
		assertEquals(0, Mutton.muttonCt);
	}
}
