/*
 * Holds a colour as red, green and blue fractions in 0..1, converted from 0..255 integers, along
 * with predefined shared instances named by their integer components.
 */
package jp.talmevio.tenten.android.himatsubuquest;

public class Color {
	/**
	 * These constants are single shared objects whose r, g and b fields stay writable, so
	 * assigning to a channel of one changes it for every user. Create a new Color for a modified
	 * shade.
	 */
	public static final Color COLOR_0_0_0 = new Color( 0, 0, 0 );
	public static final Color COLOR_50_50_50 = new Color( 50, 50, 50 );
	public static final Color COLOR_100_100_100 = new Color( 100, 100, 100 );
	public static final Color COLOR_200_200_200 = new Color( 200, 200, 200 );
	public static final Color COLOR_255_255_255 = new Color( 255, 255, 255 );
	public static final Color COLOR_0_100_160 = new Color( 0, 100, 160 );
	public static final Color COLOR_0_130_60 = new Color( 0, 130, 60 );
	public static final Color COLOR_0_160_255 = new Color( 0, 160, 255 );
	public static final Color COLOR_30_180_80 = new Color( 30, 180, 80 );
	public static final Color COLOR_70_90_0 = new Color( 70, 90, 0 );
	public static final Color COLOR_70_100_255 = new Color( 70, 100, 255 );
	public static final Color COLOR_70_140_200 = new Color( 70, 140, 200 );
	public static final Color COLOR_80_130_255 = new Color( 80, 130, 255 );
	public static final Color COLOR_80_160_0 = new Color( 80, 160, 0 );
	public static final Color COLOR_100_0_100 = new Color( 100, 0, 100 );
	public static final Color COLOR_120_70_0 = new Color( 120, 70, 0 );
	public static final Color COLOR_135_135_0 = new Color( 135, 135, 0 );
	public static final Color COLOR_140_100_50 = new Color( 140, 100, 50 );
	public static final Color COLOR_140_70_255 = new Color( 140, 70, 255 );
	public static final Color COLOR_150_0_150 = new Color( 150, 0, 150 );
	public static final Color COLOR_160_110_255 = new Color( 160, 110, 255 );
	public static final Color COLOR_160_255_0 = new Color( 160, 255, 0 );
	public static final Color COLOR_160_255_255 = new Color( 160, 255, 255 );
	public static final Color COLOR_190_160_40 = new Color( 190, 160, 40 );
	public static final Color COLOR_200_0_200 = new Color( 200, 0, 200 );
	public static final Color COLOR_200_200_0 = new Color( 200, 200, 0 );
	public static final Color COLOR_200_200_150 = new Color( 200, 200, 150 );
	public static final Color COLOR_220_190_80 = new Color( 220, 190, 80 );
	public static final Color COLOR_240_230_180 = new Color( 240, 230, 180 );
	public static final Color COLOR_255_0_0 = new Color( 255, 0, 0 );
	public static final Color COLOR_255_0_255 = new Color( 255, 0, 255 );
	public static final Color COLOR_255_130_0 = new Color( 255, 130, 0 );
	public static final Color COLOR_255_130_40 = new Color( 255, 130, 40 );
	public static final Color COLOR_255_152_152 = new Color( 255, 152, 152 );
	public static final Color COLOR_255_160_0 = new Color( 255, 160, 0 );
	public static final Color COLOR_255_170_200 = new Color( 255, 170, 200 );
	public static final Color COLOR_255_255_0 = new Color( 255, 255, 0 );

	/**
	 * Red channel as a fraction; green and blue below use the same scale.
	 */
	public float r;
	public float g;
	public float b;

	/**
	 * Takes integer channels, normally 0..255, and keeps only the converted fractions.
	 */
	public Color( int r, int g, int b ){
		setColor( r, g, b );
	}

	/**
	 * Divides each channel by 255 in float arithmetic, so 255 becomes 1.0 and 128 about 0.502. No
	 * clamping is done, so inputs outside 0..255 give fractions below 0 or above 1.
	 */
	private void setColor( int r, int g, int b ){
		this.r = (float)r/255;
		this.g = (float)g/255;
		this.b = (float)b/255;
	}
}
