/*
 * Checks that -nodisplay leaves the animation pane background-only and that the Mains thread ends,
 * polled every 10 ms for up to five seconds.
 */
package main;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * -nodisplay で起動したウィンドウ
 */
public class NoDisplayTest extends WindowTest
{
	@Test
	public void movieStaysBlankAndTheMainsThreadEnds() throws Exception
	{
		Mains.main(new String[] { "-nodisplay" });
		assertFalse(drawn(paintMovie()));

		//スレッドはすぐ終わるはず
		long $end = System.currentTimeMillis() + 5000;
		while(mainsThreadAlive() && System.currentTimeMillis() < $end)
			Thread.sleep(10);
		assertFalse(mainsThreadAlive());
	}
}
