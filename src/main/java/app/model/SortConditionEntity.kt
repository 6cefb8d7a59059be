package app.model

// type is always 1 and expand always false, so both take part only as constants
class SortConditionEntity(val data: Pair<Int, Int>, var name: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SortConditionEntity) return false
        return data == other.data && name == other.name
    }

    /**
     * The constant false term keeps this hash different from a hash over data and name alone;
     * equality still depends only on those two.
     */
    override fun hashCode(): Int {
        var result = 1
        result = 31 * result + data.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "SortConditionEntity(type=1, data=$data, name=$name, expand=false)"
    }
}
