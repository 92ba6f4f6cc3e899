/*
 * Holds fixed colour tables as static fields, with components given as fractions of 255. It groups
 * them into ten-entry arrays for backgrounds, three bunga variants and glow. All of these arrays
 * list their names in the same order (putih, merah, pink, orange, kuning, hijau, biru, ungu, abu,
 * hitam), so one index picks matching entries across them. The class is abstract and has only
 * static members, so it is used as a namespace and never instantiated.
 */
package com.cymeto.lwp.heartfree;

import org.andengine.util.color.Color;

public abstract class Warna {
	// Background
	public static Color background_putih = new Color(1, 1, 1);
	/**
	 * Each component is an int divided by 255 after a float cast, so 78 becomes about 0.306.
	 * Without the cast, integer division would give 0.
	 */
	public static Color background_merah = new Color((float) 78 / 255,
			(float) 6 / 255, (float) 7 / 255);
	public static Color background_pink = new Color((float) 179 / 255,
			(float) 31 / 255, (float) 93 / 255);
	public static Color background_orange = new Color((float) 215 / 255,
			(float) 148 / 255, (float) 57 / 255);
	public static Color background_hijau = new Color((float) 58 / 255,
			(float) 138 / 255, (float) 101 / 255);
	public static Color background_kuning = new Color((float) 201 / 255,
			(float) 200 / 255, (float) 23 / 255);
	public static Color background_biru = new Color((float) 20 / 255,
			(float) 106 / 255, (float) 131 / 255);
	public static Color background_ungu = new Color((float) 63 / 255,
			(float) 15 / 255, (float) 67 / 255);
	public static Color background_abu = new Color((float) 120 / 255,
			(float) 120 / 255, (float) 120 / 255);
	public static Color background_hitam = new Color(0, 0, 0);
	/**
	 * The array order differs from the order of the declarations above: kuning is at index 4 and
	 * hijau at index 5. Reordering the entries changes which colour each index selects.
	 */
	public static Color[] background = { background_putih, background_merah,
			background_pink, background_orange, background_kuning,
			background_hijau, background_biru, background_ungu, background_abu,
			background_hitam };

	// Bunga
	public static Color bunga_putih = new Color(1, 1, 1);
	public static Color bunga_merah = new Color(1, 0, (float) 5 / 255);
	public static Color bunga_pink = new Color((float) 242 / 255,
			(float) 134 / 255, (float) 191 / 255);
	public static Color bunga_orange = new Color((float) 252 / 255,
			(float) 204 / 255, (float) 7 / 255);
	public static Color bunga_hijau = new Color((float) 189 / 255,
			(float) 235 / 255, (float) 21 / 255);
	public static Color bunga_kuning = new Color((float) 241 / 255,
			(float) 239 / 255, (float) 3 / 255);
	public static Color bunga_biru = new Color((float) 116 / 255, (float) 226 / 255, (float) 240 / 255);
	public static Color bunga_ungu = new Color((float) 170 / 255, 0, (float) 191 / 255);
	public static Color bunga_abu = new Color((float) 140 / 255,
			(float) 140 / 255, (float) 140 / 255);
	public static Color bunga_hitam = new Color((float) 10 / 255,
			(float) 10 / 255, (float) 10 / 255);
	/**
	 * Same ten-entry order as background, so index i here pairs with background[i].
	 */
	public static Color[] bunga = { bunga_putih, bunga_merah, bunga_pink,
			bunga_orange, bunga_kuning, bunga_hijau, bunga_biru, bunga_ungu,
			bunga_abu, bunga_hitam };

	/**
	 * Given directly as a float rather than as n/255; 0.82 is about 209 out of 255.
	 */
	public static Color bunga_putih2 = new Color(0.82f, 0.82f, 0.82f);
	public static Color bunga_merah2 = new Color((float) 178 / 255,
			(float) 34 / 255, (float) 34 / 255);
	/**
	 * A component written as 1 is full intensity, which equals 255/255.
	 */
	public static Color bunga_pink2 = new Color(1, (float) 111 / 255,
			1);
	public static Color bunga_orange2 = new Color(1, (float) 143 / 255,
			0);
	public static Color bunga_hijau2 = new Color((float) 102 / 255, 1,
			0);
	public static Color bunga_kuning2 = new Color(1, (float) 246 / 255,
			(float) 93 / 255);
	public static Color bunga_biru2 = new Color(0, (float) 127 / 255, 1);
	public static Color bunga_ungu2 = new Color((float) 181 / 255,
			(float) 126 / 255, (float) 220 / 255);
	public static Color bunga_abu2 = new Color((float) 178 / 255, (float) 190 / 255, (float) 181 / 255);
	public static Color bunga_hitam2 = new Color((float) 25 / 255,
			(float) 25 / 255, (float) 25 / 255);
	/**
	 * Second bunga variant, with the same index order as bunga and background.
	 */
	public static Color[] bunga2 = { bunga_putih2, bunga_merah2, bunga_pink2,
			bunga_orange2, bunga_kuning2, bunga_hijau2, bunga_biru2,
			bunga_ungu2, bunga_abu2, bunga_hitam2 };

	public static Color bunga_putih3 = new Color(0.9f, 0.9f, 0.9f);
	public static Color bunga_merah3 = new Color(1, 0, (float) 63 / 255);
	public static Color bunga_pink3 = new Color((float) 228 / 255, 0,
			(float) 124 / 255);
	public static Color bunga_orange3 = new Color((float) 226 / 255,
			(float) 88 / 255, (float) 34 / 255);
	public static Color bunga_hijau3 = new Color((float) 36 / 255,
			(float) 160 / 255, (float) 36 / 255);
	public static Color bunga_kuning3 = new Color(1, (float) 204 / 255,
			(float) 51 / 255);
	public static Color bunga_biru3 = new Color(0, (float) 123 / 255,
			(float) 167 / 255);
	public static Color bunga_ungu3 = new Color((float) 128 / 255, 0,
			(float) 128 / 255);
	public static Color bunga_abu3 = new Color((float) 112 / 255,
			(float) 128 / 255, (float) 144 / 255);
	public static Color bunga_hitam3 = new Color((float) 50 / 255,
			(float) 50 / 255, (float) 50 / 255);
	/**
	 * Third bunga variant; its grey entry at index 8 uses unequal components (112, 128, 144),
	 * unlike the equal ones in bunga_abu.
	 */
	public static Color[] bunga3 = { bunga_putih3, bunga_merah3, bunga_pink3,
			bunga_orange3, bunga_kuning3, bunga_hijau3, bunga_biru3,
			bunga_ungu3, bunga_abu3, bunga_hitam3 };

	/**
	 * The outer index selects a variant and is not in numeric order: 0 is bunga2, 1 is bunga and 2
	 * is bunga3. So bungaPallete[1][k] is bunga[k] for any k from 0 to 9.
	 */
	public static Color[][] bungaPallete = { bunga2, bunga, bunga3 };

	// Glow
	public static Color glow_putih = new Color(1, 1, 1);
	public static Color glow_merah = new Color(1, (float) 95 / 255,
			(float) 95 / 255);
	/**
	 * Has the same components as bunga_pink but is a separate Color object, so changing one leaves
	 * the other as it was. The same holds for the orange, hijau, kuning and biru glow entries.
	 */
	public static Color glow_pink = new Color((float) 242 / 255,
			(float) 134 / 255, (float) 191 / 255);
	public static Color glow_orange = new Color((float) 252 / 255,
			(float) 204 / 255, (float) 7 / 255);
	public static Color glow_hijau = new Color((float) 189 / 255,
			(float) 235 / 255, (float) 21 / 255);
	public static Color glow_kuning = new Color((float) 241 / 255,
			(float) 239 / 255, (float) 3 / 255);
	public static Color glow_biru = new Color((float) 116 / 255, (float) 226 / 255, (float) 240 / 255);
	public static Color glow_ungu = new Color((float) 246 / 255,
			(float) 95 / 255, 1);
	public static Color glow_abu = new Color((float) 200 / 255,
			(float) 200 / 255, (float) 200 / 255);
	/**
	 * This entry is much lighter than bunga_hitam (133 against 10 per channel).
	 */
	public static Color glow_hitam = new Color((float) 133 / 255,
			(float) 133 / 255, (float) 133 / 255);
	/**
	 * Same ten-entry order as the other tables, so glow[i] goes with bunga[i] and background[i].
	 */
	public static Color[] glow = { glow_putih, glow_merah, glow_pink,
			glow_orange, glow_kuning, glow_hijau, glow_biru, glow_ungu,
			glow_abu, glow_hitam };
}
