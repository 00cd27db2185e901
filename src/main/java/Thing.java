import java.awt.Graphics;

public class Thing
//=================
//
// Thing class, the parent of Glutton and Mutton classes
{
	/**
	 * Shared registry of every thing; each thing's myThingNumber is its index here, and the
	 * capacity is fixed at 100000.
	 */
	static Thing[] theThings = new Thing[100000];
	static int thingCt = 0;

	int myThingNumber;  // Index into the global theThings[] array
	boolean removeMe = false;
	double[] coord = new double[2];
	static double maxX = 100.;
	static double maxY = 100.;
	static double deltaT = Sim2D.deltaT;

	public Thing(double initX, double initY)
	//--------------------------------------
	{
		coord[0] = initX;
		coord[1] = initY;

		addThing(this);
	}

	public void step()
	//----------------
	{
	}

	public void drawYourself(Graphics g, double scale, double[] offset)
	// Use the scale and offset to map from sim coords to screen coords
	//-----------------------------------------------------------------
	{
	}

	public static void addThing(Thing newThing)
	//-----------------------------------------
	{
		newThing.myThingNumber = thingCt;
		theThings[thingCt] = newThing;
		thingCt++;
	}

	public void removeMe()
	//--------------------
	{
		int swapId = myThingNumber;
		// The last thing moves into the freed slot and its number is updated, which keeps indices
		// 0 to thingCt-1 filled; order is not kept.
		theThings[swapId] = theThings[thingCt - 1];  // squash deleted Thing
		theThings[swapId].myThingNumber = swapId;  // update his id.
		thingCt--;  // shorten array
	}

	public static void removeDeadThings()
	//-----------------------------------
	{
		// Each removal moves the last thing into slot i and lowers thingCt, so walk down from the
		// end: the thing moved into slot i has already been looked at.
		for (int i = thingCt - 1; i >= 0; i--) {
			if ((theThings[i] != null) && theThings[i].removeMe) {
				theThings[i].removeMe();
			}
		}
	}
}
