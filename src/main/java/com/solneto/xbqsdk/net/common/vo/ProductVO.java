package com.solneto.xbqsdk.net.common.vo;

import java.math.BigDecimal;
import java.util.List;

/**
 * A product on sale; sku names it in an order, productFeatures are what buying it grants.
 */
public class ProductVO {

    private long id;

    private String sku;

    private String name;

    private BigDecimal price;

    private BigDecimal oldPrice;

    private List<ProductFeatureVO> productFeatures;

    public long getId() {
        return id;
    }

    public String getSku() {
        return sku;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getOldPrice() {
        return oldPrice;
    }

    public List<ProductFeatureVO> getProductFeatures() {
        return productFeatures;
    }
}
