package app.ui2;

import java.util.Objects;

/**
 * Value holder compared field by field.
 */
public final class Credentials {
    public final String code;
    public final String user;
    public final String password;
    public final String host;

    public Credentials(String code2, String user2, String password2, String host2) {
        this.code = code2;
        this.user = user2;
        this.password = password2;
        this.host = host2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Credentials)) {
            return false;
        }
        Credentials otherCredentials = (Credentials) obj;
        // All four fields take part in equality, so two values that differ only in password are
        // not equal.
        return Objects.equals(this.code, otherCredentials.code) && Objects.equals(this.user, otherCredentials.user) && Objects.equals(this.password, otherCredentials.password) && Objects.equals(this.host, otherCredentials.host);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences host and code directly, so it throws if either is null, even
        // though equals tolerates them.
        return this.host.hashCode() + ((this.code.hashCode() * 31 + this.user.hashCode()) * 31 + this.password.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Creds(code=").append(this.code).append(", user=").append(this.user).append(", pass=")
                .append(this.password).append(", host=").append(this.host).append(")").toString();
    }
}
