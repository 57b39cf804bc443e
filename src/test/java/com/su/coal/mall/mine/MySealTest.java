package com.su.coal.mall.mine;

import com.su.coal.mall.R;
import com.su.coal.mall.activity.mine.MyContractUI;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 我的印章 opens its (static) page, which sends no request; back closes it. */
public class MySealTest extends MineAppTest {

    @Test
    public void opensAndCloses() {
        MyContractUI seal = fromMine(BUYER, R.id.ll_my_have_a_contract, MyContractUI.class);
        assertEquals("我的合同", text(seal, R.id.title));
        click(seal, R.id.back_finsh);
        assertTrue(seal.isFinishing());
    }
}
