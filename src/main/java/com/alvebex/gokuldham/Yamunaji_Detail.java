/*
 * Uses the "Header1" extra as the page name verbatim, without the parent's lower-casing and
 * underscores.
 */
package com.alvebex.gokuldham;

/**
 * Mahaprabhuji_Detail's screen for an entry whose page is named by the "Header1" extra.
 */
public class Yamunaji_Detail extends Mahaprabhuji_Detail {

	@Override
	protected String page() {
		return getIntent().getStringExtra("Header1");
	}
}
