/*
 * Launches the window with -debug, captures UTF-8 standard output during three presses, and checks
 * the exact lines printed, each ending in the platform line separator.
 */
package main;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * -debug で起動したウィンドウ
 */
public class DebugTest extends WindowTest
{
	@Test
	public void pressesAndTogglePrintTheirSteps() throws Exception
	{
		ByteArrayOutputStream $out = new ByteArrayOutputStream();
		PrintStream $old = System.out;
		System.setOut(new PrintStream($out, true, "UTF-8"));
		try
		{
			Mains.main(new String[] { "-debug" });
			click("ゆっきー");
			click("ゆっきーラブ");
			click(modeButton());
		}
		finally
		{
			// Restored in finally, so a failing click never leaves later output redirected.
			System.setOut($old);
		}
		assertEquals(String.join(System.lineSeparator(),
				"CyclePttern :1", "YukkiCount : 1",
				"CyclePttern :2", "YukkiLoveCount : 1",
				"CountMode : false", ""), $out.toString("UTF-8"));
	}
}
