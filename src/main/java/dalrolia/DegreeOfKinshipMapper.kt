/*
 * Maps an index to its kinship array entry, and out-of-range indexes throw.
 */
package dalrolia

class DegreeOfKinshipMapper(private val degreeOfKinshipList: Array<String>) : Function1<Int, String> {
    override fun invoke(index: Int): String {
        return degreeOfKinshipList[index]
    }
}
