/*
 * Builds a DmaInfo listing the secure cell phones found in a SecurePhoneResponse. It walks data,
 * then client, then contact, then the contact-data list. Within each contact-data entry it scans
 * the phones. For every phone flagged as secure, it adds a SecurePhone made of area code plus
 * number and that entry's account number. A null data, client, contact or contact-data list leaves
 * the item list empty. Two static ints shared by all calls are advanced between steps, each store
 * reduced modulo 128.
 */
package dalrolia;

import br.com.cysanex.dalrolia.commons.features.securedevice.data.SecurePhoneResponse;
import br.com.cysanex.dalrolia.core.dma.DmaInfo;
import br.com.cysanex.dalrolia.core.dma.SecurePhone;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class DmaInfoKt {
    /**
     * Starts at 0, so the first call stores 0 + 31 = 31 in dmaFlowSeed.
     */
    private static int dmaFlowCounter;
    /**
     * Within a call, this field is written at the first step before anything reads it.
     */
    private static int dmaFlowSeed = 1;

    public static final DmaInfo toDmaInfo(SecurePhoneResponse response) {
        int whenMod = 2 % 2;
        // A null response fails here, before any static field is written.
        Intrinsics.checkNotNullParameter(response, "");
        // The list starts empty, and it comes back empty when any level of the path is null.
        DmaInfo dma = new DmaInfo(new ArrayList<>());
        int seed = dmaFlowCounter;
        // (s ^ 31) + ((s & 31) << 1) is s + 31.
        int sum = (seed ^ 31) + ((seed & 31) << 1);
        dmaFlowSeed = sum % 128;
        // The labeled block lets a null data object jump straight to the final step, with the list
        // still empty.
        collect: {
            SecurePhoneResponse.Data data;
            if (sum % 2 == 0) {
                data = response.getData();
                int pad = 6 / 0;
                if (data == null) {
                    break collect;
                }
            } else {
                data = response.getData();
                if (data == null) {
                    break collect;
                }
            }
            SecurePhoneResponse.Data.Cliente cliente = data.getCliente();
            if (cliente != null) {
                int seed4 = dmaFlowCounter;
                int dmaValidoValue2 = seed4 & 61;
                // (s | 61) & ~(s & 61) is s ^ 61, and subtracting ~(2k) then 1 adds 2k, so the
                // total is s + 61.
                int sum4 = ((seed4 | 61) & ~dmaValidoValue2) - ~(dmaValidoValue2 << 1) - 1;
                dmaFlowSeed = sum4 % 128;
                int whenSum = sum4 % 2;
                SecurePhoneResponse.Data.Cliente.Contato contato = cliente.getContato();
                if (contato != null) {
                    int seed6 = dmaFlowSeed;
                    // Twice (s | 47) minus (s ^ 47) is s + 47.
                    int sum6 = ((seed6 | 47) << 1) - (seed6 ^ 47);
                    dmaFlowCounter = sum6 % 128;
                    int whenSum2 = sum6 % 2;
                    ArrayList<SecurePhoneResponse.Data.Cliente.Contato.DadosContato> dadosContatos = contato.getDadosContato();
                    if (dadosContatos != null) {
                        int phoneCounter = dmaFlowCounter;
                        int shift7 = (phoneCounter | 73) << 1;
                        int neg7 = -(phoneCounter ^ 73);
                        // shift7 + neg7 is 2(s | 73) - (s ^ 73), which is s + 73.
                        int sum7 = (shift7 & neg7) + (neg7 | shift7);
                        dmaFlowSeed = sum7 % 128;
                        int whenSum7 = sum7 % 2;
                        // Entries are visited in list order, so items keep the order of the
                        // entries and, within each entry, the order of its phones.
                        Iterator<SecurePhoneResponse.Data.Cliente.Contato.DadosContato> iterator = dadosContatos.iterator();
                        int seed8 = dmaFlowCounter;
                        int mask8 = seed8 & 21;
                        int sum8 = mask8 + (seed8 ^ 21 | mask8);
                        dmaFlowSeed = sum8 % 128;
                        int whenPhoneCounter = sum8 % 2;
                        while (iterator.hasNext()) {
                            int loopCounter = dmaFlowCounter;
                            int loopCounter2 = loopCounter & 51;
                            int phoneSeed2 = loopCounter | 51;
                            int phoneSeed3 = (loopCounter2 ^ phoneSeed2) + ((phoneSeed2 & loopCounter2) << 1);
                            dmaFlowSeed = phoneSeed3 % 128;
                            SecurePhoneResponse.Data.Cliente.Contato.DadosContato dadosItem;
                            if (phoneSeed3 % 2 == 0) {
                                dadosItem = iterator.next();
                                int pad2 = 35 / 0;
                            } else {
                                dadosItem = iterator.next();
                            }
                            int loopCounter3 = dmaFlowCounter;
                            // This equals s + 124 - 1 = s + 123.
                            int phoneSeed4 = ((loopCounter3 | 124) << 1) - (loopCounter3 ^ 124) - 1;
                            dmaFlowSeed = phoneSeed4 % 128;
                            if (phoneSeed4 % 2 == 0) {
                                ((Iterable) dadosItem.getTelefones()).iterator();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // getTelefones() is cast to Iterable and used without a null check, so
                            // each entry is expected to carry a phone collection.
                            Iterator telefoneIterator = ((Iterable) dadosItem.getTelefones()).iterator();
                            int sum11 = dmaFlowSeed + 51;
                            dmaFlowCounter = sum11 % 128;
                            int whenSum11 = sum11 % 2;
                            while (telefoneIterator.hasNext()) {
                                int contactSeed = dmaFlowSeed;
                                int mask12 = contactSeed & 25;
                                int or12 = contactSeed ^ 25 | mask12;
                                int sum12 = ((mask12 | or12) << 1) - (or12 ^ mask12);
                                dmaFlowCounter = sum12 % 128;
                                if (sum12 % 2 != 0) {
                                    SecurePhoneResponse.Data.Cliente.Contato.DadosContato.Telefones telefone = (SecurePhoneResponse.Data.Cliente.Contato.DadosContato.Telefones) telefoneIterator.next();
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                SecurePhoneResponse.Data.Cliente.Contato.DadosContato.Telefones telefone = (SecurePhoneResponse.Data.Cliente.Contato.DadosContato.Telefones) telefoneIterator.next();
                                // Phones not flagged as secure are skipped without touching the
                                // list.
                                if (!telefone.getCelularSeguro()) {
                                    continue;
                                }
                                int secureCounter = dmaFlowCounter;
                                // -2 - ~x is x - 1, so this is counter + 4 - 1 = counter + 3.
                                int sum13 = -2 - ~((secureCounter ^ 4) + ((secureCounter & 4) << 1));
                                dmaFlowSeed = sum13 % 128;
                                int whenSecure = sum13 % 2;
                                ArrayList<SecurePhone> items = dma.getItems();
                                // The account number is read from the enclosing entry, so all
                                // phones of one entry share it.
                                String numeroConta = dadosItem.getNumeroConta();
                                int phoneSeed6 = dmaFlowSeed;
                                int seed12 = phoneSeed6 ^ 17;
                                int shift9 = (phoneSeed6 & 17 | seed12) << 1;
                                int neg9 = -seed12;
                                // This sums 2(s | 17) and -(s ^ 17), giving s + 17.
                                int whenSum9 = (shift9 ^ neg9) + ((neg9 & shift9) << 1);
                                dmaFlowCounter = whenSum9 % 128;
                                if (whenSum9 % 2 != 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                // A missing account number is stored as the empty string.
                                if (numeroConta == null) {
                                    int sum15 = ((phoneSeed6 | 26) << 1) - (phoneSeed6 ^ 26) - 1;
                                    dmaFlowCounter = sum15 % 128;
                                    int whenSum15 = sum15 % 2;
                                    numeroConta = "";
                                }
                                // String concatenation joins the area code and the number with no
                                // separator. A null part would appear as the text null.
                                String phoneNumber = telefone.getDdd() + telefone.getNumero();
                                // The phone number comes first and the account number second.
                                SecurePhone securePhone1 = new SecurePhone(phoneNumber, numeroConta);
                                int seed16 = dmaFlowCounter;
                                int seed18 = seed16 & 9;
                                int xor18 = (seed16 | 9) & ~seed18;
                                int shift18 = -(-(seed18 << 1));
                                // xor18 + shift18 is (s ^ 9) + 2(s & 9), which is s + 9.
                                int sum21 = (xor18 & shift18) + (xor18 | shift18);
                                dmaFlowSeed = sum21 % 128;
                                int whenSum22 = sum21 % 2;
                                items.add(securePhone1);
                                if (whenSum22 == 0) {
                                    throw null;
                                }
                                int contactCounter = dmaFlowCounter;
                                // This equals s + 20 - 1 = s + 19.
                                int contactSeed3 = (contactCounter & 20) + (contactCounter | 20) - 1;
                                dmaFlowSeed = contactSeed3 % 128;
                                int whenContactSum2 = contactSeed3 % 2;
                            }
                        }
                    }
                }
            }
        }
        // -2 - ~(s + 36) is s + 35.
        int sum18 = -2 - ~(dmaFlowSeed + 36);
        dmaFlowCounter = sum18 % 128;
        if (sum18 % 2 != 0) {
            throw null;
        }
        return dma;
    }
}
