/*
 * Tests the Artificio1 sketch, which is launched once in a static field and shared by every test,
 * so state carries over between tests. press and fly step it one frame at a time after placing
 * elements, either by a mouse press or directly in Arte[0].
 */
import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import org.junit.*;
import processing.core.PApplet;

public class Artificio1Test {
	static Artificio1 s = new Artificio1();

	@BeforeClass
	public static void open() throws Exception {
		PApplet.runSketch(new String[]{"Artificio1"}, s);
		while (s.frameCount < 5) Thread.sleep(50);
	}

	static void frame() throws Exception {
		int f = s.frameCount;
		s.redraw();
		while (s.frameCount == f) Thread.sleep(5);
	}

	static void press(int x, int y) throws Exception {
		// Stops continuous drawing so that only frame() advances the sketch; the sleep lets a
		// frame already in progress finish.
		s.noLoop();
		Thread.sleep(100);
		s.dispatchEvent(new MouseEvent(s, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
		for (Artificio1.Artificio a : s.Arte)
			assertTrue(a.xpos == x && a.ypos == y && Math.hypot(a.velX, a.velY) < s.raggio0);
		frame();
		int c = s.get((int) s.Arte[0].xpos, (int) s.Arte[0].ypos);
		assertTrue(s.red(c) >= 205 && s.green(c) >= 205 && s.blue(c) == 0);
	}

	@Test
	public void start() throws Exception {
		assertEquals("Artificio1", s.frame.getTitle());
		assertEquals(500, s.width);
		assertEquals(500, s.height);
		assertEquals(5, s.raggio0, 0);
		s.loop();
		int f = s.frameCount;
		Thread.sleep(1000);
		// Expects about 30 frames per second, accepting 27 to 33.
		assertEquals(30, s.frameCount - f, 3);
		assertEquals(0xFF000000, s.get(0, 0));
	}

	@Test
	public void burst() throws Exception {
		press(100, 200);
		press(400, 300);
	}

	static Artificio1.Artificio fly(float x, float y, float velX, float velY) throws Exception {
		Artificio1.Artificio a = s.new Artificio();
		a.xpos = x;
		a.ypos = y;
		a.velX = velX;
		a.velY = velY;
		s.Arte[0] = a;
		frame();
		return s.Arte[0];
	}

	@Test
	public void fallAndClear() throws Exception {
		press(250, 250);
		// Exits past the left, right and bottom edges must empty the slot; a top exit from y 0 at
		// velY -1 stays, at y -1 with velY -0.9.
		assertNull(fly(0, 10, -1, 0));
		assertNull(fly(499, 10, 1, 0));
		assertNull(fly(10, 500, 0, 1));
		Artificio1.Artificio a = fly(10, 0, 0, -1);
		assertEquals(-1, a.ypos, 1e-6);
		assertEquals(-0.9, a.velY, 1e-6);
	}
}
