/*
 * Holds a code, user, password and host, compares them field by field in equals, hashes all four,
 * and prints them in toString.
 */
package app.ui2;

import java.util.Objects;

public final class Credentials {
    public final String code;
    public final String user;
    public final String password;
    public final String host;

    public Credentials(String code, String user, String password, String host) {
        this.code = code;
        this.user = user;
        this.password = password;
        this.host = host;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Credentials)) {
            return false;
        }
        Credentials other = (Credentials) obj;
        // Objects.equals lets two null values in the same field compare as equal.
        return Objects.equals(this.code, other.code) && Objects.equals(this.user, other.user) && Objects.equals(this.password, other.password) && Objects.equals(this.host, other.host);
    }

    @Override
    public final int hashCode() {
        // Computes ((code * 31 + user) * 31 + password) * 31 + host from the fields' hash codes,
        // wrapping on int overflow. Every field must be non-null here, because hashCode is called
        // on each.
        return this.host.hashCode() + ((this.code.hashCode() * 31 + this.user.hashCode()) * 31 + this.password.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Creds(code=").append(this.code).append(", user=").append(this.user).append(", pass=")
                .append(this.password).append(", host=").append(this.host).append(")").toString();
    }
}
