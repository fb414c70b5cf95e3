/*
 * Checks the window opened once without flags: its fixed bounds and close behaviour, per-button
 * counting in plus and minus mode, the mode button's sign, the animation pane repainting
 * differently each frame, and the icon. All tests share one window, so each returns both counts to
 * 0 and the mode to plus, letting them run in any order.
 */
package main;

import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * フラグなしで起動したウィンドウ。どのテストもカウント0・＋モードに戻して終わる
 */
public class MainsTest extends WindowTest
{
	/**
	 * Opened once for the class; later tests find the window through Frame.getFrames.
	 */
	@BeforeClass
	public static void open()
	{ Mains.main(new String[0]); }

	@Test
	public void startsAsA600x400WindowWithBothCountsAt0()
	{
		JFrame $f = frame();
		assertEquals(new Rectangle(100, 50, 600, 400), $f.getBounds());
		assertFalse($f.isResizable());
		assertEquals(JFrame.EXIT_ON_CLOSE, $f.getDefaultCloseOperation());
		assertEquals(0, count("ゆっきー"));
		assertEquals(0, count("ゆっきーラブ"));
	}

	@Test
	public void eachButtonCountsOnlyItsOwnLabelAndNotBelow0() throws Exception
	{
		for(String[] $pair : new String[][] { { "ゆっきー", "ゆっきーラブ" }, { "ゆっきーラブ", "ゆっきー" } })
		{
			click($pair[0]);
			click($pair[0]);
			assertEquals(Arrays.toString($pair), 2, count($pair[0]));
			assertEquals(Arrays.toString($pair), 0, count($pair[1]));

			click(modeButton());
			// Three minus presses from 2 end at 0, not -1, so the count stops at 0; the second
			// mode click then restores plus.
			for(int $i = 0; $i < 3; $i++)
				click($pair[0]);
			assertEquals(Arrays.toString($pair), 0, count($pair[0]));
			click(modeButton());
		}
	}

	@Test
	public void modeButtonShowsTheSignThatCountingFollows() throws Exception
	{
		assertEquals("＋", modeButton().getText());
		click("ゆっきー");
		assertEquals(1, count("ゆっきー"));

		click(modeButton());
		assertEquals("－", modeButton().getText());
		click("ゆっきー");
		assertEquals(0, count("ゆっきー"));

		click(modeButton());
		assertEquals("＋", modeButton().getText());
	}

	@Test
	public void movieDrawsTextThatMovesEveryFrame() throws Exception
	{
		assertTrue(mainsThreadAlive());
		//押した後の広がり（30コマ）が消えるのを待つ
		Thread.sleep(1000);
		BufferedImage $a = paintMovie();
		BufferedImage $b = paintMovie();
		assertTrue(drawn($a));
		int $w = $a.getWidth(), $h = $a.getHeight();
		// Two paints in a row must differ in at least one pixel.
		assertFalse(Arrays.equals($a.getRGB(0, 0, $w, $h, null, 0, $w), $b.getRGB(0, 0, $w, $h, null, 0, $w)));
	}

	@Test
	public void windowHasTheIconFromRes()
	{
		assertNotNull(frame().getIconImage());
		assertEquals(32, new ImageIcon(frame().getIconImage()).getIconWidth());
	}
}
