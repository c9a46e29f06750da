package com.alvebex.gokuldham;

/**
 * The same screen as Yamunaji_Detail: Pushtimarg names Gopinathji's page in "Header1".
 */
public class Gopinathji_Detail extends Yamunaji_Detail {
}
