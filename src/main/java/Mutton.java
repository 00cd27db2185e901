import java.awt.Color;
import java.awt.Graphics;

public class Mutton extends Thing
{
	/**
	 * Fixed capacity of 100000; only indices below muttonCt hold live muttons.
	 */
	static Mutton[] theMuttons = new Mutton[100000];
	static int muttonCt = 0;

	static double muttonSpawnProb = Sim2D.muttonSpawnProb;

	int myMuttonNumber;
	double maxRadius = Sim2D.muttonMaxSize;
	double radius;
	double maxRandomStepSize = Sim2D.muttonMaxStepSize; // Max dist in x or y a mutton will move per time step
	Color muttonColor = Color.white;
	static int maxMuttonCt = 0;
	static int minMuttonCt = Integer.MAX_VALUE;

	public Mutton(double initX, double initY)
	//---------------------------------------
	{
		super(initX, initY);

		// The radius is uniform in [0, maxRadius).
		radius = (Math.random() * maxRadius);  // Random size
		addMutton(this);
	}

	public void step()
	//----------------
	{
		// Iterate through all gluttons and see if this mutton is
		// being eaten by any. If so, let the glutton eat it.

		for (int i = 0; i < Glutton.gluttonCt; i++) {
			Glutton curGlutton = Glutton.theGluttons[i];

			double xDistSqrd = Math.pow(curGlutton.coord[0] - this.coord[0], 2);
			double yDistSqrd = Math.pow(curGlutton.coord[1] - this.coord[1], 2);
			double cenDist = Math.sqrt(xDistSqrd + yDistSqrd);

			// Circles overlap when the centre distance is under the sum of the radii; radii 2 and
			// 3 overlap at distance 4.9 but not at 5.
			if (cenDist < curGlutton.radius + this.radius) {
				// Only the first glutton that overlaps the mutton eats it.
				curGlutton.ateAMutton(this);   // Glutton eats this mutton
				break;
			}
		}

		// Move in a random direction within the world.
		double xInc = (2 * Math.random() - 1) * maxRandomStepSize;
		double yInc = (2 * Math.random() - 1) * maxRandomStepSize;

		coord[0] += xInc;
		coord[1] += yInc;

		// Check to see if we've hit a wall - if so, "bounce" in the opposite direction
		if ((coord[0] + radius > maxX) | (coord[0] - radius < 0)) {
			coord[0] += -2 * xInc;
		}
		if ((coord[1] + radius > maxY) | (coord[1] - radius < 0)) {
			coord[1] += -2 * yInc;
		}
	}

	public void drawYourself(Graphics g, double scale, double[] offset)
	//-----------------------------------------------------------------
	{
		g.setColor(muttonColor);

		int xCenter = (int)((coord[0] - offset[0]) * scale);
		int yCenter = (int)((coord[1] - offset[1]) * scale);

		int pixelRadius = (int)(radius * scale);
		int pixelDiameter = (int)(2 * radius * scale);

		g.drawOval(xCenter - pixelRadius, yCenter - pixelRadius, pixelDiameter, pixelDiameter);
	}

	public static void spawnMuttons()
	//-------------------------------
	{
		// At most one mutton is spawned per call.
		if (Math.random() < muttonSpawnProb) {
			makeRandomMutton();
		}
	}

	public static void makeRandomMutton()
	//-----------------------------------
	{
		double initX = (Math.random() * Thing.maxX);
		double initY = (Math.random() * Thing.maxY);

		new Mutton(initX, initY);
	}

	public static void addMutton(Mutton newMutton)
	//--------------------------------------------
	{
		newMutton.myMuttonNumber = muttonCt;
		Mutton.theMuttons[muttonCt] = newMutton;
		muttonCt++;
	}

	public void removeMe()
	//--------------------
	{
		// This removes the mutton from theThings first, then from theMuttons.
		super.removeMe();   // call parent's removeMe

		// After super is called, then do this removeMe, which replaces me in the
		// array with the last element and then removes the last element.

		int swapId = myMuttonNumber;
		// The last mutton moves into the freed slot and takes its number, so indices 0 to
		// muttonCt-1 stay filled. If this mutton is the last one, it is copied onto itself before
		// the count drops.
		Mutton.theMuttons[swapId] = Mutton.theMuttons[muttonCt - 1];  // squash deleted Mutton
		Mutton.theMuttons[swapId].myMuttonNumber = swapId;  // update his id.
		muttonCt--;  // shorten array
	}
	
	public static void calcMaxAndMinMuttonPopulation()
	//----------------------------------------------------
	{
		if (muttonCt > maxMuttonCt) {
			maxMuttonCt = muttonCt;
		}
		if (muttonCt < minMuttonCt) {
			minMuttonCt = muttonCt;
		}
	}
}
