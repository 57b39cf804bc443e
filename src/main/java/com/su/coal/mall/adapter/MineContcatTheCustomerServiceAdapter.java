package com.su.coal.mall.adapter;

/**
 * Named only as a field type of MyContactTheCustomerServceUI; it lists nothing.
 */
public class MineContcatTheCustomerServiceAdapter {
}
