// Stand-in for zBarLibary's cn.bertsir.zbar.Qr.Symbol: one decoded code.
package cn.bertsir.zbar.Qr;

public class Symbol {
    private final String data;

    Symbol(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
