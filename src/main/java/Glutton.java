import java.awt.Color;
import java.awt.Graphics;

public class Glutton extends Thing
//=================================
// Glutton class, with foraging behavior
{
	/**
	 * Fixed capacity of 100000, and addGlutton writes at gluttonCt unchecked, so creating more
	 * gluttons than that throws ArrayIndexOutOfBoundsException.
	 */
	static Glutton[] theGluttons = new Glutton[100000];
	static int gluttonCt = 0;

	double minRadius = Sim2D.gluttonMinSize;
	int myGluttonNumber;
	double radius = minRadius;
	int eatenThisStep = 0;
	double shrinkProb  = Sim2D.gluttonNoFoodShrinkProb;
	double amountToShrink = Sim2D.gluttonNoFoodShrinkAmount;
	double maxRandomStepSize = Sim2D.gluttonMaxStepSize;   /*  Position changes up to this dist./timestep */
	Color gluttonColor = Color.orange;
	static double averageGluttonRadius = Sim2D.gluttonMinSize;
	double muttonVolConsumed = 0;
	static double averageMuttonVolConsumed = 0;


	public Glutton(double initX, double initY)
	//---------------------------------------
	{
		super(initX, initY);	
		addGlutton(this);
	}
	
	public void step()
	//----------------
	{
		// Shrinking is considered only on a step with no meals; ateAMutton counts meals and the
		// reset at the end of step clears them.
		if (eatenThisStep == 0) {
			if (Math.random() < shrinkProb) {
				radius += -amountToShrink;
			}
			// The clamp keeps radius at or above minRadius, so a glutton never gets smaller than
			// its starting size.
			if (radius < minRadius) {
				radius = minRadius;
			}
		}

		// Move in a random direction within the world.
		double xInc = (2 * Math.random() - 1) * maxRandomStepSize;
		double yInc = (2 * Math.random() - 1) * maxRandomStepSize;

		coord[0] += xInc;
		coord[1] += yInc;

		// Check to see if we've hit a wall - if so, "bounce" in the opposite direction
		if ((coord[0] + radius > maxX) | (coord[0] - radius < 0)) {
			// Subtracting twice the increment reverses the move, so x ends xInc on the other side
			// of where it started; for example, xInc 0.3 leaves x 0.3 lower.
			coord[0] += -2 * xInc;
		}
		if ((coord[1] + radius > maxY) | (coord[1] - radius < 0)) {
			coord[1] += -2 * yInc;
		}

		eatenThisStep = 0;  // reset eaten count
	}

	public void drawYourself(Graphics g, double scale, double[] offset)
	// Use the scale and offset to map from sim coords to screen coords
	//----------------------------------------------------------------
	{
		g.setColor(gluttonColor);
		
		int xCenter = (int)((coord[0] - offset[0]) * scale);
		int yCenter = (int)((coord[1] - offset[1]) * scale);

		int pixelRadius = (int)(radius * scale);
		int pixelDiameter = (int)(2 * radius * scale);

		g.drawOval(xCenter - pixelRadius, yCenter - pixelRadius, pixelDiameter, pixelDiameter);
	}

	public void ateAMutton(Mutton eatenM)
	//-----------------------------------
	{
		// Add eaten mutton's volume to this glutton's volume
		// Calc a new radius since volume is proportional r^3 (or r^2 in 2D).
		// Set the eaten mutton's removeMe flag
		// Increment # eatenThisStep.

		double muttonVol = Math.PI * eatenM.radius * eatenM.radius;
		muttonVolConsumed += muttonVol;
		// Areas add, so radii combine as a square root; a glutton of radius 4 eating a mutton of
		// radius 3 grows to radius 5.
		double newVol = muttonVol + Math.PI * radius * radius;
		radius = Math.sqrt(newVol / Math.PI);
		eatenM.removeMe = true;
		eatenThisStep++;
	}

	public static void makeRandomGlutton()
	//-------------------------------------
	{
		// Positions are uniform in [0, maxX) by [0, maxY), so a new glutton can start partly past
		// a wall.
		double initX = (Math.random() * Thing.maxX);
		double initY = (Math.random() * Thing.maxY);

		// The constructor registers the glutton in both Thing.theThings and theGluttons.
		new Glutton(initX, initY);  // adds itself to array
	}

	public static void addGlutton(Glutton newGlutton)
	//-----------------------------------------------
	{
		newGlutton.myGluttonNumber = gluttonCt;
		Glutton.theGluttons[gluttonCt] = newGlutton;
		gluttonCt++;
	}
	
	public static void calcAvgGluttonRadius()
	//---------------------------------------
	{
		double total = 0;

		for (int i = 0; i < gluttonCt; i++) {
			total += theGluttons[i].radius;
		}

		// With no gluttons this is 0.0/0, which gives NaN.
		averageGluttonRadius = total / gluttonCt;
	}
	
	public static void calcAvgMuttonVolConsumed()
	//-------------------------------------------
	{
		double total = 0;

		for (int i = 0; i < gluttonCt; i++) {
			total += theGluttons[i].muttonVolConsumed;
		}

		averageMuttonVolConsumed = total / gluttonCt;
	}
}
