/*
 * A Swing window with two counters and a text animation driven by the clicks. main reads the
 * flags, the constructor builds and shows the window, and start launches the thread whose run loop
 * repaints the animation panel about sixty times a second. A count button changes its tally,
 * refreshes both labels and calls cyclingPatt, which switches the orbit pattern and enlarges its
 * radius. paintComponent calls actionMovie, which draws the words from the shared animation fields
 * and then advances them for the next frame.
 */
package main;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.ImageProducer;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * ゆっきーカウンタ作ったったｗ
 */
public class Mains extends Thread
{

	//メインメソッド
	public static void main(String [] $args)
	{
		// An argument equal to "-debug" or "-nodisplay" turns that flag on. Other arguments are
		// ignored, and once a flag is set it stays set.
		for(int $i = 0; $i < $args.length; $i++)
		{
			mode_debug	  = $args[$i].equals( "-debug"	  )== true ? true : mode_debug;
			mode_nodisplay = $args[$i].equals( "-nodisplay")== true ? true : mode_nodisplay;
		}
		
		// The constructor builds and shows the window before start runs, so moviePanel is already
		// assigned when run first calls repaint.
		Mains $main = new Mains();
		$main.start();
	}
	
	//デバッグ用かどうか
	private static boolean mode_debug	 = false;
	/**
	 * When set, run ends at once and paintComponent skips the animation, so the counters still
	 * work without the animation.
	 */
	private static boolean mode_nodisplay = false;

	//ゆっきーラブのカウント用変数
	private int yukki	 ;
	/**
	 * Neither count goes below zero, because counting down stops at zero.
	 */
	private int yukkiLove;

	private JLabel yukkiLabel	 ;
	private JLabel yukkiLoveLabel;

	//加算モードかどうか
	private boolean isUp = true;

	//ここにいろんな部品を搭載する貧弱パネル
	private JPanel panel	   ;
	private JPanel moviePanel  ;
	
	private final void setMoviePanel(JPanel $p)
	{ moviePanel = $p;}

	//本体のサイズ情報
	public static final int XPOS = 100;
	public static final int YPOS = 50 ;
	
	public static final int WIDTH	= 600;
	public static final int HEIGHT = 400;

	//色定義用
	public static final Color COLOR_N_GREY = new Color(100, 100, 100);
	public static final Color COLOR_L_GREY = new Color(200, 200, 200);
	public static final Color COLOR_D_GREY = new Color(50, 50, 50  );
	
	//フォント定義用
	public static final Font FONT_PLAIN_S  = new Font("monospace", Font.PLAIN, 20);
	public static final Font FONT_PLAIN_M  = new Font("monospace", Font.PLAIN, 30);
	public static final Font FONT_PLAIN_L  = new Font("monospace", Font.PLAIN, 40);
	public static final Font FONT_BOLD_S = new Font("monospace", Font.BOLD, 20);
	public static final Font FONT_BOLD_M = new Font("monospace", Font.BOLD, 30);
	public static final Font FONT_BOLD_L = new Font("monospace", Font.BOLD, 40);

	//描画更新タイミング制御
	public void run()
	{
		// Each pass sleeps 1000/60 = 16 ms by integer division. An interrupt is swallowed and the
		// loop goes on.
		while(!mode_nodisplay)
		{
			try
			{
				moviePanel.repaint();
				Thread.sleep( 1000/60 );
			}
			catch(InterruptedException e)
			{
			}
		}
	}
	
	//コンストラクタ
	public Mains()
	{
		//UI風味指定
		try {
			UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
		} catch (Exception e) {
			e.printStackTrace();
		}

		//普通のパネル作用の貧弱パネル
		panel = new JPanel()
		{
			{
				//レイアウト・方法指定
				setLayout( null );

				setBounds(0, 0, Mains.WIDTH, Mains.HEIGHT);
				
				setBackground(COLOR_D_GREY);

			}
		};

		int $maj = 20;
		
		JPanel $LPanel = new JPanel() //左パネル
		{
			{
				setLayout(null);
				// The left panel sits at (20, 20) and is 600/2-20-24 = 256 wide and 400-40-38 =
				// 322 high.
				setBounds(  $maj, $maj, Mains.WIDTH/2-$maj-24, Mains.HEIGHT-$maj*2-38 );
				setBackground( COLOR_N_GREY );

				add(new JButton()
				{
					{
						// Sets the first label to "＋", because isUp starts true.
						addOrSub();

						setBounds(
								$maj,
								$maj,
								$maj * 4,
								$maj * 2);
						setFocusPainted( false );
						setBorderPainted( true );
						setContentAreaFilled( false );
						setFont ( FONT_PLAIN_S );
						setForeground( COLOR_L_GREY );

						//リスナー挿入
						addActionListener(new ActionListener()
						{
							public void actionPerformed(ActionEvent $e)
							{
								// One shared flag sets the direction for both counters.
								isUp = !isUp;
								if(mode_debug)
									System.out.println( "CountMode : "+isUp );
								addOrSub();
							}
						});
					}
					
					private final void addOrSub()
					{
						setText( isUp ? "＋":"－");
					}
				});

				//ゆっきーボタン
				add(new JButton()
				{
					{
						setLayout(null);
						setFocusPainted(false);
						setBorderPainted(true);
						setContentAreaFilled( true );
						    setBackground( COLOR_N_GREY );
						setOpaque( true );
						setFont ( FONT_PLAIN_M );
						setForeground( COLOR_L_GREY );

						setText("ゆっきー");

						// The button is placed at y = 20+80 = 100 and is 300-20-24-40 = 216 wide
						// and 80 high, just below the toggle button.
						setBounds(
								$maj,
								$maj + $maj * 4,
								Mains.WIDTH/2 - $maj - 24 - $maj* 2,
								$maj*2*2 );

						//リスナー挿入
						addActionListener(new ActionListener()
						{
							public void actionPerformed(ActionEvent $e)
							{
								countYukki();
							}
						});
					}
				});

				//ゆっきーラブボタン
				add(new JButton()
				{
					{
						setLayout(null);
						setFocusPainted(false);
						setContentAreaFilled( true );
						    setBackground( COLOR_N_GREY );
						setOpaque( true );
						setFont(FONT_PLAIN_M);
						setForeground( COLOR_L_GREY );

						setText("ゆっきーラブ");

						// Placed at y = 20+80+80+20 = 200, which leaves a 20-pixel gap under the
						// first count button.
						setBounds(
								$maj,
								$maj + $maj * 4 + $maj * 2*2 + $maj,
								Mains.WIDTH/2 - $maj - 24 - $maj* 2,
								$maj*2*2 );

						//リスナー挿入
						addActionListener(new ActionListener()
						{
							public void actionPerformed(ActionEvent $e)
							{
								countYukkiLove();
							}
						});
					}
				});
			}
		};
		panel.add($LPanel);

		yukkiLabel = new JLabel()
		{
			{
				// The label is 300-40-24-40+20 = 216 wide. The second label starts 60 pixels
				// lower.
				setBounds ( 10, 0, Mains.WIDTH/2 - $maj*2 -24 - $maj *2 + $maj, 60 );
				setFont ( FONT_BOLD_S );
			}
		};
		yukkiLoveLabel = new JLabel()
		{
			{
				setBounds ( 10, 60, Mains.WIDTH/2 - $maj*2 -24 - $maj *2 + $maj, 60 );
				setFont ( FONT_BOLD_S );
			}
		};

		//ワキワキパネル
		JPanel $RPanel = new JPanel()
		{
			{
				setLayout(null);
				// The right panel starts at x = 320 and is 300-40-24+20 = 256 wide, the same size
				// as the left panel.
				setBounds(  Mains.WIDTH/2 + $maj, $maj, Mains.WIDTH/2 - $maj*2-24 + $maj, Mains.HEIGHT-$maj*2-38 );
				setBackground( COLOR_N_GREY );

				add(new JPanel()
				{
					{
						setLayout(    null		);
						// The animation area is (400-40)/2-38-20 = 122 high.
						setBounds ( $maj,$maj,
								Mains.WIDTH/2 - $maj *2 -24 - $maj *2 + $maj,
								(Mains.HEIGHT-$maj*2)/2-38-$maj
								);
						setBackground ( COLOR_L_GREY );
						// Registers this panel as moviePanel, which run repaints and whose size
						// actionMovie uses to centre the figure.
						setMoviePanel ( this );

					}
					public void paintComponent(Graphics $g)
					{
						super.paintComponent($g);

						if(!mode_nodisplay)
							actionMovie((Graphics2D)$g);
					}
				});

				//カウンタ表示欄
				add(new JPanel() {
					{
						setLayout(    null		);
						// Placed at y = 20+122+20 = 162, under the animation area, and 180-38 =
						// 142 high.
						setBounds ( $maj,$maj+(Mains.HEIGHT-$maj*2)/2-38-$maj+$maj,
								Mains.WIDTH/2 - $maj *2 -24 - $maj *2 + $maj,
								(Mains.HEIGHT-$maj*2)/2-38
								);
						setBackground ( COLOR_L_GREY );

						add( yukkiLabel 	 );
						add( yukkiLoveLabel );
					}
				});
			}
		};
		panel.add($RPanel);

		// Fills the labels with the starting zeros before the window appears.
		updateYukkiCount();

		JFrame $window = new JFrame();
		
		$window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		$window.setSize( WIDTH, HEIGHT );
		$window.setResizable( false	  );
		$window.setLocation( XPOS, YPOS );
		$window.setContentPane(panel);
		//icon用
		try
		{
			// If the resource is absent, url is null and getContent throws. The catch prints it
			// and the window opens without an icon.
			URL url = getClass().getResource("/res/icon.png");
			Image image = $window.createImage((ImageProducer) url.getContent());
			$window.setIconImage(image);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		$window.setVisible( true );

	}

	//ユッキカウントモジュール	
	private final void countYukki()
	{
		// Counting up adds one. Counting down subtracts one but holds at zero, so 3 becomes 2 and
		// 0 stays 0.
		yukki = isUp ? yukki +1 : yukki <=0 ? 0 : yukki-1 ;

		updateYukkiCount();
		// Every count click, up or down, also steps the animation pattern.
		cyclingPatt();
		if(mode_debug)
			System.out.println("YukkiCount : "+yukki);
	}
	
	//ユッキラブカウントモジュール
	private final void countYukkiLove()
	{
		yukkiLove = isUp ? yukkiLove +1 : yukkiLove <=0 ? 0 : yukkiLove-1 ;
		
		updateYukkiCount();
		cyclingPatt();
		if(mode_debug)
			System.out.println("YukkiLoveCount : "+yukkiLove);
	}

	//カウント表示の更新
	private final void updateYukkiCount()
	{
		yukkiLabel.setText	 ( "<html>ゆっきー : <br>"+yukki    +"</html>");
		yukkiLoveLabel.setText( "<html>ゆっきーラブ : <br>"+yukkiLove+"</html>");
	}

	//アニメーション時のパラメータ群
	private float m_xp	= 0.0f ;
	private float m_yp	= 0.0f ;
	private float m_ti	= 0.0f ;
	private float m_dx	= 0.03f;

	private float m_cycleSize = 0;

	private int m_num	= 10;
	private int m_cyclePtt = 0 ;

	//サイクルパターンの更新
	private final void cyclingPatt(  )
	{
		//サイクルパターンを更新
		m_cyclePtt = m_cyclePtt >= 2 ? 0 : m_cyclePtt+1;
		// The pattern cycles 0→1→2→0. The boost of 15 is reduced by 0.5 each frame in actionMovie,
		// so it fades out over 30 frames, about half a second.
		if(mode_debug)
			System.out.println("CyclePttern :"+m_cyclePtt);
		m_cycleSize = 15;

	}

	//アニメーション処理
	private final void actionMovie( Graphics2D $g )
	{
		$g.setRenderingHint(
				RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		$g.setRenderingHint(
				RenderingHints.KEY_TEXT_ANTIALIASING,
				RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		// Places m_num words on a Lissajous curve around the panel centre, with radii of 50 and 30
		// plus the boost. For patterns 0, 1 and 2 the x frequency is 1, 2 and 3 and the y
		// frequency is 1, 1 and 2. In pattern 0 the ten words lie 36° apart on an ellipse.
		for( int $i = 0; $i < m_num; $i++)
		{
			m_xp = moviePanel.getWidth( )/2.0f+(50+m_cycleSize) *
				(float)Math.sin(2 * Math.PI *(
						m_cyclePtt ==0 ? 1 : m_cyclePtt ==1 ? 2 :
						m_cyclePtt == 2 ? 3 : 0) *
								$i / m_num + m_ti);
			m_yp = moviePanel.getHeight( )/2.0f+(30+m_cycleSize) *
				(float)Math.cos(2 * Math.PI * (
						m_cyclePtt == 0 ? 1 : m_cyclePtt ==1 ? 1 :
						m_cyclePtt ==2  ? 2 : 0 ) *
										$i / m_num + m_ti);
			// Even and odd indexes alternate between the two words.
			if($i % 2 == 0)
				$g.drawString ( "ゆっきー" , m_xp , m_yp);
			if($i % 2 == 1)
				$g.drawString ( "ラブ"     , m_xp , m_yp);
		}

		m_cycleSize = m_cycleSize > 0 ? m_cycleSize -0.5f : 0;
		// Adds 0.03 rad to the phase each frame, which turns the figure about 1.8 rad per second
		// at sixty frames per second.
		m_ti += m_dx;
	}
}
//EOF
