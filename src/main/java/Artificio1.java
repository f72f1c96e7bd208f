/*
 * Fires a burst of 300 pixel particles from the cursor on each mouse press, then moves them every
 * frame with gravity. Each particle is plotted as one yellowish pixel until it leaves the window.
 */
import processing.core.PApplet;

public class Artificio1 extends PApplet{

	int num =  300;
	/**
	 * Slots stay null until the first press; move() nulls out particles that exit.
	 */
	Artificio[] Arte = new Artificio[num];
	float raggio0;

	public void setup() {

		size(500, 500);
		frameRate(30);

		// Launch speed is at most 1% of width, 5 pixels per frame at 500.
		raggio0 = 0.01f * width;
	}


	public void draw() {
		background(0);
		for (int i = 0; i < num; i++) {

			if (Arte[i] != null) {
				Arte[i] = Arte[i].move();
			}

			if (Arte[i] != null) Arte[i].draw();
		}
	}


	public void mousePressed() 
	{
		inizia();
	}


	public void inizia() {
		for (int i = 0; i < num; i++) 
		{
			Arte[i] = new Artificio();
		}
	}

	class Artificio {
		float xpos, ypos;
		float velX, velY;
		float colore;

		Artificio() {

			xpos = mouseX;
			ypos = mouseY;

			float angle = random(TWO_PI); // random angle
			float distance = random(raggio0);
			velX = distance * cos(angle);
			velY = distance * sin(angle);

			colore = color(205 + random(50), 205 + random(50), 0);
		}


		public void draw() {

			set(parseInt(xpos), parseInt(ypos), parseInt(colore));
		}

		public Artificio move() {		


			// update position
			xpos += velX;
			ypos += velY;

			// There is no top-edge test, so particles may rise offscreen and fall back.
			if (xpos < 0 || xpos >= width || ypos > height ) {
				return null;
			}

			velY += 0.1f; // Gravity

			return this;
		}
	}


	public static void main(String[] args) 
	{         
		PApplet.main(new String[]{"--bgcolor=#F0F0F0", "Artificio1"});
	}
}
