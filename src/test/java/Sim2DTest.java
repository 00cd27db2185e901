/*
 * Tests one full world step and the drawing of a glutton. It also provides resetWorld, which every
 * test class calls before each test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;
import org.junit.Before;
import org.junit.Test;

public class Sim2DTest
{
	/**
	 * Zeroes the counts and the spawn probability, so a step adds no random muttons. The arrays
	 * are left as they are, and only thingCt bounds what gets read.
	 */
	static void resetWorld()
	{
		Thing.thingCt = 0;
		Glutton.gluttonCt = 0;
		Mutton.muttonCt = 0;
		Mutton.muttonSpawnProb = 0;
	}

	@Before
	public void setUp()
	{
		resetWorld();
	}

	@Test
	public void stepLetsAnOverlappingGluttonEatTheMutton()
	{
		Glutton glutton = new Glutton(50, 50);
		glutton.maxRandomStepSize = 0;
		glutton.shrinkProb = 0;
		// The mutton sits 1 unit from the glutton's centre, and neither can move, so they overlap
		// when the step runs.
		Mutton mutton = new Mutton(51, 50);
		mutton.radius = 1;
		mutton.maxRandomStepSize = 0;
		// Eating keeps area: the new r² is the old r² plus the mutton's 1².
		double grownRadius = Math.sqrt(glutton.radius * glutton.radius + 1);

		Sim2D.stepWorld();

		assertEquals(1, Thing.thingCt);
		assertEquals(glutton, Thing.theThings[0]);
		assertEquals(0, Mutton.muttonCt);
		assertEquals(grownRadius, glutton.radius, 1e-9);
		assertEquals(grownRadius, Glutton.averageGluttonRadius, 1e-9);
		// The one glutton ate an area of π·1², so the average is π.
		assertEquals(Math.PI, Glutton.averageMuttonVolConsumed, 1e-9);
	}

	@Test
	public void paintDrawsAGluttonInOrangeWhereScaleAndOffsetPutIt()
	{
		new Glutton(50, 50);
		Sim2D panel = new Sim2D();
		panel.setSize(200, 200);
		BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);

		panel.paintComponent(image.getGraphics());

		// Scale 2 puts the centre at (100, 100) and the radius of 2 at 4 pixels.
		assertEquals(Color.orange.getRGB(), image.getRGB(96, 100));
		assertEquals(Color.orange.getRGB(), image.getRGB(104, 100));
		assertNotEquals(Color.orange.getRGB(), image.getRGB(100, 100));
	}
}
