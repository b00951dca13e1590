// Stand-in for the decoded code as ZXingLite hands it on (ZXing's Result, package stripped in the code; b6.o_2 in
// Kotlin, where f() = getText()): wraps the real com.google.zxing.Result.
package barcode;

public class Result {
    private final com.google.zxing.Result result;

    public Result(com.google.zxing.Result result) {
        this.result = result;
    }

    public String getText() {
        return result.getText();
    }

    public String f() {
        return getText();
    }
}
