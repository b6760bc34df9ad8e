/*
 * Combines the ApplicationHolder2 and FunctionInnerBuy interfaces into one type and adds one
 * constant string field.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

/**
 * 说明：内购功能的要求
 */
public interface InnerBuyCapable extends ApplicationHolder2, FunctionInnerBuy {
  String lookupKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
}
