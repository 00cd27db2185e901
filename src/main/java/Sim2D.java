/*
 * Seeds the world with random gluttons and muttons, opens a 600 by 600 black window, and then
 * every 50 ms advances the world one step and repaints it. All world state is static and lives in
 * Thing, Glutton and Mutton, so stepWorld and paintComponent share it without passing anything. A
 * step spawns muttons, steps every thing, removes dead ones and only then recomputes the
 * statistics that the panel prints.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

public class Sim2D extends JPanel
//===============================
// Sim2D class: holds the parameters, starts the program, steps the world and draws it
{
	static double deltaT = 1.;
	static double gluttonMinSize = 2.;
	static double gluttonNoFoodShrinkProb = 0.05;
	static double gluttonNoFoodShrinkAmount = 0.1;
	static double gluttonMaxStepSize = 1.;
	static double muttonSpawnProb = 0.5;
	static double muttonMaxSize = 1.;
	static double muttonMaxStepSize = 0.3;
	/**
	 * Read only by main, which creates this many of each kind before the window is shown.
	 */
	static int initialGluttonCt = 10;
	static int initialMuttonCt = 200;

	public static void main(String[] args)
	//-------------------------------------
	{
		for (int i = 0; i < initialGluttonCt; i++) {
			Glutton.makeRandomGlutton();
		}
		for (int i = 0; i < initialMuttonCt; i++) {
			Mutton.makeRandomMutton();
		}

		Sim2D panel = new Sim2D();
		panel.setBackground(Color.black);
		panel.setPreferredSize(new Dimension(600, 600));
		JFrame frame = new JFrame("Sim2D");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(panel);
		frame.pack();
		frame.setVisible(true);

		// A Swing Timer fires on the event dispatch thread, which also runs paintComponent, so a
		// step and a paint never run at the same time.
		new Timer(50, e -> {
			stepWorld();
			panel.repaint();
		}).start();
	}

	public static void stepWorld()
	//----------------------------
	{
		Mutton.spawnMuttons();
		for (int i = 0; i < Thing.thingCt; i++) {
			Thing.theThings[i].step();
		}
		// Removal waits until every thing has stepped; the loop above bounds itself by thingCt and
		// never compacts the array while walking it.
		Thing.removeDeadThings();
		Glutton.calcAvgGluttonRadius();
		Glutton.calcAvgMuttonVolConsumed();
		Mutton.calcMaxAndMinMuttonPopulation();
	}

	protected void paintComponent(Graphics g)
	//---------------------------------------
	{
		super.paintComponent(g);
		// Takes the smaller ratio so the whole world fits while keeping its aspect; for example, a
		// 600 by 400 panel over a 100 by 100 world gives min(6, 4) = 4.
		double scale = Math.min(getWidth() / Thing.maxX, getHeight() / Thing.maxY);
		// A zero offset draws the world's origin at the panel's top-left corner.
		double[] offset = {0, 0};
		for (int i = 0; i < Thing.thingCt; i++) {
			Thing.theThings[i].drawYourself(g, scale, offset);
		}

		g.setColor(Color.green);
		g.drawString("Gluttons: " + Glutton.gluttonCt + "   Muttons: " + Mutton.muttonCt, 10, 20);
		g.drawString(String.format("Average glutton radius: %.2f   Average mutton area eaten: %.2f",
				Glutton.averageGluttonRadius, Glutton.averageMuttonVolConsumed), 10, 35);
		g.drawString("Most muttons: " + Mutton.maxMuttonCt + "   Fewest muttons: " + Mutton.minMuttonCt, 10, 50);
	}
}
