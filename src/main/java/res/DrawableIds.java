package res;

import com.quaratia.ltjlbfsj.R;

/** drawable resources of the shared layer, by the names its code uses. */
public final class DrawableIds {
    private DrawableIds() {}

    public static final int wechatBill = R.drawable.wechat_bill;
    public static final int alipayBill = R.drawable.alipay_bill;
}
