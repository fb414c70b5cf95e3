/*
 * Helpers that locate the JFrame opened by Mains.main through AWT's global frame list, walk its
 * component tree depth-first to find buttons and count labels by text, click buttons on the event
 * thread, and paint the animation pane into an image. Every lookup reads the live window, so
 * callers must have started Mains.main first, and a missing window, button or label fails the test
 * with an AssertionError.
 */
package main;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Mains.main が開いたウィンドウを探して操作する共通部品
 */
abstract class WindowTest
{
	static JFrame frame()
	{
		// Returns the first JFrame found; with several open, which one wins depends on
		// Frame.getFrames order.
		for(Frame $f : Frame.getFrames())
			if($f instanceof JFrame)
				return (JFrame)$f;
		throw new AssertionError("no window");
	}

	static List<Component> all(Container $c)
	{
		List<Component> $list = new ArrayList<Component>();
		for(Component $child : $c.getComponents())
		{
			$list.add($child);
			if($child instanceof Container)
				$list.addAll(all((Container)$child));
		}
		return $list;
	}

	/**
	 * Tries each text against every component in tree order, so the first component matching any
	 * text wins; modeButton relies on this to find the button whichever sign it shows.
	 */
	static AbstractButton button(String... $texts)
	{
		for(Component $c : all(frame().getContentPane()))
			for(String $t : $texts)
				if($c instanceof AbstractButton && $t.equals(((AbstractButton)$c).getText()))
					return (AbstractButton)$c;
		throw new AssertionError("no button " + String.join("/", $texts));
	}

	//＋/－ボタン
	static AbstractButton modeButton()
	{ return button("＋", "－"); }

	static void click(final AbstractButton $b) throws Exception
	{
		SwingUtilities.invokeAndWait(new Runnable() { public void run() { $b.doClick(); } });
	}

	static void click(String $text) throws Exception
	{ click(button($text)); }

	//ラベル "<html>名前 : <br>数</html>" の数
	static int count(String $name)
	{
		String $head = "<html>" + $name + " : <br>";
		for(Component $c : all(frame().getContentPane()))
			if($c instanceof JLabel && ((JLabel)$c).getText().startsWith($head))
				return Integer.parseInt(((JLabel)$c).getText().substring($head.length()).replace("</html>", ""));
		throw new AssertionError("no label " + $name);
	}

	//右パネル上のアニメーション欄を1コマ描く
	static BufferedImage paintMovie() throws Exception
	{
		// Assumes the content pane's second child is a container whose first child is the
		// animation pane.
		final JComponent $movie = (JComponent)((Container)frame().getContentPane().getComponent(1)).getComponent(0);
		final BufferedImage $img = new BufferedImage($movie.getWidth(), $movie.getHeight(), BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(new Runnable() { public void run() { $movie.paint($img.getGraphics()); } });
		return $img;
	}

	//背景色以外が描かれたか
	static boolean drawn(BufferedImage $img)
	{
		for(int $x = 0; $x < $img.getWidth(); $x++)
			for(int $y = 0; $y < $img.getHeight(); $y++)
				if($img.getRGB($x, $y) != Mains.COLOR_L_GREY.getRGB())
					return true;
		return false;
	}

	static boolean mainsThreadAlive()
	{
		for(Thread $t : Thread.getAllStackTraces().keySet())
			if($t instanceof Mains)
				return true;
		return false;
	}
}
