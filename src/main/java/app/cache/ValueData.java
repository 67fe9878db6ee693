/*
 * Mutable holder that pairs a string value with an integer code and a long expired field, and
 * prints all three in toString.
 */
package app.cache;

public final class ValueData {
    public int code;
    public long expired;
    public String value;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ValueData{value='");
        sb.append(this.value);
        sb.append("', code=");
        sb.append(this.code);
        sb.append(", expired=");
        sb.append(this.expired);
        sb.append('}');
        return sb.toString();
    }
}
